// Stand-in for the read-only view of a SharedFlow (asSharedFlow): collecting it collects the events.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadOnlyEvents implements Flow {
    private final EventStream events;

    public ReadOnlyEvents(EventStream events) {
        this.events = events;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return events.collect(collector, continuation);
    }
}
