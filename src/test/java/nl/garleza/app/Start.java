package nl.garleza.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.garleza.app.ui.MainActivity;

/**
 * The README's start: the host's part and no more. It starts the stub server, signs the seeded
 * user in there as the login screen does, launches the launcher activity and prints what the
 * screen shows. Run with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubSession.server();
        StubSession.logIn(System.getProperty("user", StubSession.USER), System.getProperty("password", StubSession.PASSWORD));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_actionbar);
        StubSession.idleUntil(() -> toolbar.getTitle() != null && toolbar.getTitle().length() > 0
                || activity.isFinishing());
        long settled = System.currentTimeMillis() + 3000;
        StubSession.idleUntil(() -> System.currentTimeMillis() > settled);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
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
            text = "field " + ((EditText) view).getHint() + "] " + ((EditText) view).getText();
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text = ((TextView) view).getText().toString();
        }
        if (text != null) {
            System.out.println(indent + text);
        }
        if (view instanceof ViewGroup && !(view instanceof TabLayout)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (text != null ? "  " : ""));
            }
        }
    }
}
