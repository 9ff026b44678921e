/*
 * Click listener that steps a DateSelector by one unit, in a direction fixed at construction.
 */
package helpers;

import android.view.View;

import nl.garleza.app.common.DateSelector;

/**
 * Steps the date selector: 0 one unit back, 1 one unit forward.
 */
public final class StepClickListener implements View.OnClickListener {
    private final DateSelector selector;
    private final int direction;

    public StepClickListener(DateSelector selector, int direction) {
        this.selector = selector;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
        // Only 0 moves back; every other value, not just 1, moves forward.
        if (direction == 0) {
            selector.moveDateBackward();
        } else {
            selector.moveDateForward();
        }
    }
}
