// Stand-in for the read-only view of a StateFlow (asStateFlow): collecting it collects r.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadOnlyState implements Flow {
    public final StateHolder r;

    public ReadOnlyState(StateHolder r) {
        this.r = r;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return r.flow.collect(collector, continuation);
    }
}
