package address;

/**
 * What the costs chart shows: ChartData, or Idle when there is no data.
 */
public abstract class ChartState {
}
