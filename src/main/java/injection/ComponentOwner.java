package injection;

/**
 * An activity that owns the dependency component it is injected from.
 */
public interface ComponentOwner {
    Object generatedComponent();
}
