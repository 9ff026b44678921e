package core;

/**
 * The activity a component holder serves, kept from its injection until it is destroyed.
 */
public final class ActivityRef {
    public Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }
}
