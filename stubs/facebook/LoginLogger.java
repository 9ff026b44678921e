// Stand-in for the Facebook SDK's login logger.
package facebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Logs login events (b.g); c: the Facebook app's version, null when it is not installed; EXECUTOR: the logger's worker. */
public final class LoginLogger {

    /** Logs an event with its parameters. */
    public static final class EventSink {
        public void g(String eventName, Bundle parameters) {
            Log.d("FacebookLogin", eventName + " " + parameters);
        }
    }

    public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public final EventSink b = new EventSink();

    public final String c = null;

    public LoginLogger(Context context) {
    }
}
