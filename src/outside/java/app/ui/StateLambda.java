/*
 * Wraps one StateValue in a one-argument callback whose kind picks the use: kind 0 fills a draw
 * area with the state's color, and any other kind sets a layer's alpha from the state's number.
 * The state is read on every call, so each draw sees its current value.
 */
package app.ui;

import app.draw.DrawArea;
import app.functional.UnaryFunction;
import app.graphics.Color;
import app.graphics.LayerScope;
import app.lang.Unit;
import app.ops.StateValue;

public final class StateLambda implements UnaryFunction {
    public final int kind;
    public final StateValue valueState;

    public StateLambda(StateValue valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: {
                final DrawArea drawArea = (DrawArea) arg;
                final long color = ((Color) this.valueState.getValue()).value;
                if (!Color.valueEquals(color, Color.UNSPECIFIED)) {
                    DrawArea.fillRect(drawArea, color, 0L, 126);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((LayerScope) arg).setAlpha(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
