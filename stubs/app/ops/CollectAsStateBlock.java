// Stand-in for collectAsState's producer: collects the flow into the state holder it is run with.
package app.ops;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CollectAsStateBlock implements Function2<Object, Continuation<Object>, Object> {
    private final Flow flow;

    public CollectAsStateBlock(Object context, Object flow, Continuation<?> completion, int kind) {
        this.flow = (Flow) flow;
    }

    @Override
    public Object invoke(Object holder, Continuation<Object> continuation) {
        return flow.collect((value, c) -> {
            ((MutableState) holder).setValue(value);
            return Unit.INSTANCE;
        }, continuation);
    }
}
