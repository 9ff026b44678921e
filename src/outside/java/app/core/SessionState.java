/*
 * Keeps mutable animation fields: an animator, a running flag and a start time.
 */
package app.core;

import k2.b_2;

public final class SessionState extends android.support.v4.media.session.a_2 {

    public b_2       animator;
    public boolean   running;
    public long      startTime;

}
