/*
 * An Offset carrying an enabled flag and a duration, both fixed at construction.
 */
package app.core;

public final class TimedOffset extends Offset {

    public final long duration;
    public final boolean enabled;

    public TimedOffset(
            boolean enabled,
            long duration) {
        this.duration = duration;
        this.enabled = enabled;
    }

}
