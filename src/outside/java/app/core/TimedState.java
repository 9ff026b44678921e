/*
 * Adds a single mutable timeMillis value to its base class.
 */
package app.core;

public final class TimedState extends android.support.v4.media.session.a_2 {

    public long timeMillis;

}
