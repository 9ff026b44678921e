package nl.garleza.app;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import app.ops.Composer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.garleza.app.settings.GlobalSettings;
import nl.garleza.app.ui.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the host's part and no more. It starts the stub server, launches the
 * launcher activity, follows the screens it opens, signs in on the login screen's email form as
 * a user would (-Duser, -Dpassword; the seeded user by default) and prints what each screen shows.
 * There is no Play Store here: the rating prompt uses the review library's fake review manager.
 * Run with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        StubSession.server();
        System.setProperty(GlobalSettings.FAKE_REVIEW_PROPERTY, "true");
        Activity screen = show(Robolectric.buildActivity(MainActivity.class).setup().get());
        if (screen.findViewById(R.id.email_login_button) != null) {
            screen.findViewById(R.id.email_login_button).performClick();
            StubSession.idleUntil(() -> screen.findViewById(R.id.email_sign_in_button) != null);
            ((EditText) screen.findViewById(R.id.email)).setText(System.getProperty("user", StubSession.USER));
            ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("password", StubSession.PASSWORD));
            print(screen.getWindow().getDecorView(), "");
            while (shadowOf(screen).getNextStartedActivity() != null) {
                // Only what the sign-in opens is followed.
            }
            screen.findViewById(R.id.email_sign_in_button).performClick();
            StubSession.idleUntil(() -> screen.isFinishing()
                    || !PreferenceManager.getDefaultSharedPreferences(screen).getString("token", "").isEmpty());
            Intent next = shadowOf(screen).peekNextStartedActivity();
            show(next != null ? Robolectric.buildActivity(activityClass(next), next).setup().get()
                    : Robolectric.buildActivity(MainActivity.class).setup().get());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the screen load, prints it, and follows it to the screen it opens in its place.
     */
    private static Activity show(Activity activity) {
        long settled = System.currentTimeMillis() + 3000;
        StubSession.idleUntil(() -> System.currentTimeMillis() > settled);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            shadowOf(activity).getNextStartedActivity();
            return show(Robolectric.buildActivity(activityClass(next), next).setup().get());
        }
        return activity;
    }

    /**
     * Prints a composed screen: its texts, fields and buttons, indented by depth.
     */
    static void print(Composer.Node node, String indent) {
        String text = "text".equals(node.kind) ? node.text
                : "field".equals(node.kind) ? "field " + node.label + ": " + node.text
                : "button".equals(node.kind) ? (node.selected ? "*" : "") + "[" + node.texts() + "]" : null;
        if (text != null) {
            System.out.println(indent + text);
        }
        if (!"button".equals(node.kind)) {
            for (Composer.Node child : node.children) {
                print(child, indent + (text != null ? "  " : ""));
            }
        }
    }

    /**
     * Prints the shown texts of the view tree, indented by depth.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = null;
        if (view instanceof Toolbar) {
            text = "title: " + ((Toolbar) view).getTitle();
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder names = new StringBuilder("tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                names.append(i == tabs.getSelectedTabPosition() ? " *" : " ").append(tabs.getTabAt(i).getText());
            }
            text = names.toString();
        } else if (view instanceof EditText) {
            text = "field " + ((EditText) view).getHint() + ": " + ((EditText) view).getText();
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text = ((TextView) view).getText().toString();
        }
        if (text != null) {
            System.out.println(indent + text);
        }
        if (view.getTag() instanceof Composer) {
            print(((Composer) view.getTag()).root(), indent);
        }
        if (view instanceof ViewGroup && !(view instanceof TabLayout)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (text != null ? "  " : ""));
            }
        }
    }
}
