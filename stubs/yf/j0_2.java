// Stand-in for Flow.collect called with an explicit continuation.
package yf;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class j0_2 {
    private j0_2() {
    }

    public static Object i(Object flow, Object collector, Continuation continuation) {
        return ((Flow) flow).collect((FlowCollector) collector, continuation);
    }
}
