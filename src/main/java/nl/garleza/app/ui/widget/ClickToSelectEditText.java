/*
 * Turns an edit text into a click-only selector: each draw makes it non-focusable and clickable,
 * so it reacts to taps instead of text entry. setAdapter stores the list adapter and installs a
 * click listener bound to this view. The item selection listener is stored with a getter and
 * setter.
 */
package nl.garleza.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import address.ViewClickListener;

import helpers.ItemSelectedListener;

import androidx.appcompat.widget.AppCompatEditText;

import nl.garleza.app.R;

public final class ClickToSelectEditText extends AppCompatEditText {
    public ListAdapter adapter;
    public ItemSelectedListener onItemSelectedListener;
    public static final int DEFAULT_INDEX = 0;

    public final ItemSelectedListener getOnItemSelectedListener() {
        return this.onItemSelectedListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on every draw, so a later setFocusable(true) is undone at the next redraw.
        this.setFocusable(false);
        this.setClickable(true);
    }

    public final void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Taps get this listener only once setAdapter has been called; each call installs a new
        // listener in place of the last.
        this.setOnClickListener(new ViewClickListener(7, this));
    }

    public final void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickToSelectEditText(Context context) {
        // The shorter constructors pass R.attr.editTextStyle as the default style attribute, so
        // all three styles match.
        super(context, null, R.attr.editTextStyle);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
    }
}
