// Stand-in for MutableSharedFlow under its decompiled names: b(value) emits, collecting receives.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Offers only emit and collect; MutableSharedFlow also has tryEmit and replayCache.
 */
public final class EventStream implements Flow {
    private final MutableSharedFlow flow;

    public EventStream(MutableSharedFlow flow) {
        this.flow = flow;
    }

    public Object b(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
