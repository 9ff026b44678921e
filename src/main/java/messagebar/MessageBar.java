package messagebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashSet;
import java.util.Set;

/**
 * A message bar over Material's Snackbar. The view is the bar's layout (its first child the
 * Snackbar's content layout with the message and the action button); hasAction tells whether the
 * action button is set. A bar is held from show() until it is dismissed: Snackbar's manager holds a
 * bar queued behind another only weakly, and would lose it to the garbage collector.
 */
public final class MessageBar {

    public final Snackbar snackbar;
    public final Context context;
    public final ViewGroup view;
    public boolean hasAction;
    private static final Set<MessageBar> SHOWN = new HashSet<>();

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
        this.context = view.getContext();
    }

    public static MessageBar make(View anchor, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(anchor, text, duration));
    }

    public void show() {
        SHOWN.add(this);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                SHOWN.remove(MessageBar.this);
            }
        });
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
