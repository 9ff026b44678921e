package address;

/**
 * A one-off message of the profile screen: ShowSuccess or ShowError.
 */
public abstract class UiEvent {
}
