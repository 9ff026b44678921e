// Stand-in for Flow.collect called with an explicit continuation.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollect {
    private FlowCollect() {
    }

    public static Object collect(Object flow, Object collector, Continuation continuation) {
        // A non-Flow argument throws ClassCastException here.
        return ((Flow) flow).collect((FlowCollector) collector, continuation);
    }
}
