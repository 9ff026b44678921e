/*
 * Tests jobs MainActivity runs beside its screen: the rating prompt counted in RatingsManager's
 * preferences, the feedback mail from the toolbar menu, and screen logging and crash reporting
 * through the Firebase instances. Each test starts the stub server, logs in and clears what the
 * Firebase instances recorded, then opens the home through home(), which waits for a non-empty
 * toolbar title as the sign the customer loaded. Rating checks advance the main looper clock by a
 * minute so the delayed prompt runs without real waiting.
 */
package nl.garleza.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.rating.RatingsManager;
import nl.garleza.app.settings.GlobalSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rating prompt, the feedback mail and the reporting, as MainActivity runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    @Before
    public void logIn() throws Exception {
        StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        // Clearing keeps screens and exceptions recorded by earlier tests out of the assertions.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clear();
        FirebaseCrashlytics.getInstance().clear();
    }

    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar_actionbar);
        // A non-empty toolbar title is the sign the customer has loaded.
        StubSession.idleUntil(() -> toolbar.getTitle() != null && toolbar.getTitle().length() > 0);
        return controller;
    }

    private static SharedPreferences ratings() {
        // The rating counters live in their own named preferences file, not in the default one.
        return RuntimeEnvironment.getApplication().getSharedPreferences(RatingsManager.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void aMinuteAfterTheSeventhStartTheReviewFlowRuns() {
        // The fake review property is cleared in finally so later tests run without it.
        System.setProperty(GlobalSettings.FAKE_REVIEW_PROPERTY, "true");
        try {
            // A stored count of 6 makes this start the seventh.
            ratings().edit().putInt(RatingsManager.ASKED_NUMBER_KEY, 6).commit();
            home();
            // idleFor moves the looper clock forward one minute, so the delayed prompt runs at
            // once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            StubSession.idleUntil(() -> ratings().getBoolean(RatingsManager.ASKED_FLAG_KEY, false));
        } finally {
            System.clearProperty(GlobalSettings.FAKE_REVIEW_PROPERTY);
        }
    }

    @Test
    public void withoutThePlayStoreTheFlowFailsAndTheAppGoesOn() {
        MainActivity activity = home().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // After one start and a minute the count is 1.
        assertEquals(1, ratings().getInt(RatingsManager.ASKED_NUMBER_KEY, 0));
        ratings().edit().putInt(RatingsManager.ASKED_NUMBER_KEY, 6).commit();
        MainActivity again = home().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // At the seventh start without the fake property the flow fails and the asked flag stays
        // false.
        assertFalse(ratings().getBoolean(RatingsManager.ASKED_FLAG_KEY, false));
        assertFalse(again.isFinishing() || activity.isDestroyed());
    }

    @Test
    public void feedbackWritesAMailWithVersionDeviceAndUser() {
        MainActivity activity = home().get();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu();
        // The feedback action starts a chooser, which wraps the mail intent in EXTRA_INTENT.
        menu.performIdentifierAction(R.id.action_feedback, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("info@energyapp.example", mail.getData().getSchemeSpecificPart());
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        // The subject is the assertion message so a failure prints it; only its start and end are
        // fixed, so the middle is not checked.
        assertTrue(subject, subject.startsWith("Feedback. EnergyApp v.1.15.1 "));
        assertTrue(subject, subject.endsWith(" from " + StubSession.USER));
    }

    @Test
    public void resumingLogsTheScreenAndAFailureIsReportedWithTheAccount() {
        ActivityController<MainActivity> controller = home();
        // Pausing and resuming logs the screen name.
        controller.pause().resume();
        StubSession.idleUntil(() -> FirebaseAnalytics.getInstance(controller.get()).screens().contains("MainActivity"));

        // The account id is stored before the failure, so the report carries it as a custom key.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putString("account_id", "42").commit();
        // With the server stopped the next load fails, showing a dialog and recording an
        // exception.
        StubSession.stop();
        controller.pause().resume();
        StubSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("42", FirebaseCrashlytics.getInstance().customKeys().get("account_id"));
        assertFalse(FirebaseCrashlytics.getInstance().exceptions().isEmpty());
    }
}
