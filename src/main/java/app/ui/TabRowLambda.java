/*
 * Draws a row of tabs, one for each Screen in the list held in first, and marks as selected the
 * tab whose screen is the value of the MutableState held in second. apply receives the row scope,
 * the Composer and the changed flags, and it decides whether the tabs must be emitted again or can
 * be skipped. Each tab's click handler is an ActionLambda built from the screen and the state. The
 * composer remembers that handler, so it is rebuilt only when the state or the screen's ordinal
 * reports a change.
 */
package app.ui;

import app.customer.Screen;
import app.functional.TernaryFunction;
import app.ops.Composer;
import app.ops.MutableState;

import core.ScreenContent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ops.ActionLambda;

import ui.TabKt;
import app.ops.ComposableLambdas;
import app.ops.EmptySlot;

// Shared lambda class; `kind` selects which of the composable bodies runs.
public final class TabRowLambda implements TernaryFunction {
    /**
     * kind picks the body apply runs: 0 builds a pointer-input modifier, 1 sets a typeface span,
     * 2 builds an animated color modifier, 3 draws the usage summary card, 4 emits a chart, and
     * any other value draws a tab row. The types of first and second depend on kind. Only the tab
     * row is in the build.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the three values as given; the second constructor takes the same values with its
     * arguments in a different order.
     */
    public TabRowLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        int two = 2;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = EmptySlot.EMPTY;
        Object second = this.second;
        Object first = this.first;
        // The switch has only a default branch, so apply runs the tab-row body for every value of
        // kind.
        switch (kind) {
            default: {
                List list = (List)first;
                MutableState selectedState = (MutableState)second;
                Object rowScope = arg0;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                rowScope.getClass();
                // When bits 1 and 2 are both clear, the caller has not said whether the row scope
                // changed, so the composer is asked: 4 means it changed and 2 means it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : two; }
                // The second argument is false only when changed & 0x13 equals 18. That happens
                // when bit 1 (scope unchanged) and bit 4 are set and bit 0 is clear, and in that
                // case the composer may skip the body.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    int index = 0;
                    for (Object element : list) {
                        int next = index + 1;
                        // The index can only turn negative after the int counter passes
                        // Integer.MAX_VALUE. throwIndexOverflow throws, so the throw after it is
                        // never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null; }
                        Screen screen = (Screen)element;
                        // The current selection is compared with the screen by reference.
                        boolean isSelected = (Screen)selectedState.getValue() == screen;
                        boolean changedScreen = composer.changed(selectedState) | composer.changed(screen.ordinal());
                        Object clickObj = composer.rememberedValue();
                        // The remembered slot is reused unless the state or ordinal changed, or
                        // the slot still holds the EMPTY marker from the first composition.
                        if (changedScreen || clickObj == emptyMarker) {
                            clickObj = new ActionLambda(22, screen, selectedState);
                            composer.updateRememberedValue(clickObj); }
                        Object onClick = clickObj;
                        // Forwards the row scope's change bits (changed & 14) together with fixed
                        // flags. Both content lambdas get the same screen and differ only in the
                        // second ScreenContent argument.
                        TabKt.Tab(rowScope, isSelected, (Function0)onClick, ComposableLambdas.rememberComposableLambda(-1816983170, new ScreenContent(screen, 0), composer), null, false, ComposableLambdas.rememberComposableLambda(-177805247, new ScreenContent(screen, 1), composer), false, null, composer, (changed & 14) | 1575936);
                        index = next; }
                } else {
                    // Skipping keeps the tabs emitted in the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public TabRowLambda(Object second, Function1 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
