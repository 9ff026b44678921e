// Stand-in for the state and shared flow builders.
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Flows {
    private Flows() {
    }

    /** MutableStateFlow(value). */
    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    /**
     * MutableSharedFlow with every argument defaulted (mask 7): no replay, no buffer, so an emit
     * waits for the collectors.
     */
    public static EventStream sharedOf(int defaults, Object unused) {
        return new EventStream(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }
}
