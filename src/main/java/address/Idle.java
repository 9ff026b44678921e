/*
 * Singleton ChartState for no data, which ChartBinder draws as an empty chart.
 */
package address;

public final class Idle extends ChartState {
    public static final Idle INSTANCE = new Idle();
}
