package messagebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar over Material's Snackbar. The view is the bar's layout (its first child the
 * Snackbar's content layout with the message and the action button); hasAction tells whether the
 * action button is set.
 */
public final class MessageBar {

    public final Snackbar snackbar;
    public final Context context;
    public final ViewGroup view;
    public boolean hasAction;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
        this.context = view.getContext();
    }

    public static MessageBar make(View anchor, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(anchor, text, duration));
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
