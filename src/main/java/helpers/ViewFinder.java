package helpers;

import android.view.View;

import kotlin.jvm.functions.Function0;

import nl.garleza.app.R;

/**
 * Finds one of the date selector's own views: 0 the left arrow, 1 the right arrow, 2 the date.
 */
public final class ViewFinder implements Function0<View> {
    private static final int[] IDS = {R.id.date_selector_left, R.id.date_selector_right, R.id.date_selector_date};

    private final View parent;
    private final int index;

    public ViewFinder(View parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public View invoke() {
        return parent.findViewById(IDS[index]);
    }
}
