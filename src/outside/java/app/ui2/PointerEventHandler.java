/*
 * Handles pointer input by running one coroutine block built from the pointer scope. The block
 * also gets a ScrollStateUpdater over the coroutine scope, the state value and the scroll state, a
 * PendingValueAction over the pending state, and a wrapper around the pointer scope. invoke
 * follows the suspend calling form. It passes its continuation to withContext and returns
 * COROUTINE_SUSPENDED when that call suspends, so the caller is resumed later. Otherwise it
 * returns Unit and drops whatever the block produced. A new updater, action and wrapper are built
 * on each invocation.
 */
package app.ui2;

import core.CoroutineBlock;
import core.CoroutineDispatcher;
import core.Dispatchers;
import core.PendingValueAction;
import core.PointerScopeWrapper;
import coroutines.CoroutineScope;
import coroutines.CoroutinesKt;
import interaction.ScrollState;
import ops.State;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final State stateValue;
    public final ScrollState scrollState;
    public final State pendingValue;

    public PointerEventHandler(CoroutineScope scope, State stateValue, ScrollState scrollState, State pendingValue) {
        this.scope = scope;
        this.stateValue = stateValue;
        this.scrollState = scrollState;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        ScrollState scrollState = this.scrollState;
        CoroutineScope scope = this.scope;
        State stateValue = this.stateValue;
        ScrollStateUpdater updater = new ScrollStateUpdater(scope, stateValue, scrollState, null);
        State pending = this.pendingValue;
        PendingValueAction action = new PendingValueAction(pending, 1);
        CoroutineDispatcher dispatcher = Dispatchers.Main;
        PointerScopeWrapper wrapper = new PointerScopeWrapper(pointerInputScope);
        Object outcome = CoroutinesKt.withContext(new CoroutineBlock(pointerInputScope, updater, action, wrapper, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result that is not the suspension marker becomes Unit, so the check that follows
        // returns the marker only when withContext really suspended.
        if (outcome != suspended) {
            outcome = unit; }
        if (outcome == suspended) {
            return outcome; }
        return unit;
    }
}
