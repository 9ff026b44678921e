/*
 * Turns each call of h into Crashlytics work. It reads the account id from the app's default
 * shared preferences, using an empty string when unset, and queues a task with it. It then queues
 * the formatted log line with a timestamp, and the throwable when one is given, all through the
 * same controllerExecutor.a in that order. When no c_2 component is found, nothing is queued and a
 * message goes to q_2.h instead.
 */
package app.crashlytics;

import a4.l_2;

import ac.e_2;

import android.content.Context;
import android.content.SharedPreferences;

import d.q_2;

import java.util.Collections;
import java.util.Map;

import mi.b_2;

import nl.garleza.app.app.AnalyticsApplication;

import ob.g_2;

import vb.c_2;

import zb.n_2;
import zb.p_2;

public final class CrashlyticsLogger extends b_2
{
	public final AnalyticsApplication application;

	public CrashlyticsLogger(final AnalyticsApplication application)
	{
		super();
		this.application = application;
	}

	// forwards each log line to Crashlytics, tagged with the stored account id
	@Override
	public final void h(final int priority, final String tag, final String message, final Throwable t)
	{
		// Throws NullPointerException on a null message before any preference or Crashlytics work.
		message.getClass();

		final Context context = application;
		final SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
		final String id = preferences.getString("account_id", null);
		final String userId = id != null ? id : "";

		final g_2 firebase = g_2.b();
		firebase.a();
		final c_2 crashlytics = (c_2) firebase.d.a(c_2.class);

		if (crashlytics != null) {
			final p_2 controller = crashlytics.a;
			final e_2 controllerExecutor = controller.o;
			controllerExecutor.a.a(new l_2(23, controller, userId));

			final String logLevel;

			// Values 2 to 7 are the android.util.Log priority constants; e.g. priority 6, tag
			// "Net", message "timeout" gives "Error - Net: timeout".
			switch(priority) {
				case 2: logLevel = "Verbose";break;
				case 3: logLevel = "Debug";break;
				case 4: logLevel = "Info";break;
				case 5: logLevel = "Warning";break;
				case 6: logLevel = "Error";break;
				case 7: logLevel = "Assert";break;
				default: logLevel = "Unknown";break;
			}

			final String tagCheck = (tag != null) ? tag : "";
			final String fullMessage = logLevel + " - " + tagCheck + ": " + message;
			// Elapsed milliseconds counted from controller.d, not wall-clock time.
			final long timestamp = System.currentTimeMillis() - controller.d;

            controllerExecutor.a.a(new n_2(controller, timestamp, fullMessage, 0));
            if (t != null) {
                final Map empty = Collections.EMPTY_MAP;
                controllerExecutor.a.a(new l_2(controller, t));
            }
		}
		else {
			q_2.h("FirebaseCrashlytics component is not present.");
		}
	}
}
