// Stand-in for collectAsState's producer: collects the flow into the state holder it is run with.
package a0;

import app.ops.b1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class q_2 implements Function2<Object, Continuation<Object>, Object> {
    private final Flow flow;

    public q_2(Object context, Object flow, Continuation<?> completion, int kind) {
        this.flow = (Flow) flow;
    }

    @Override
    public Object invoke(Object holder, Continuation<Object> continuation) {
        return flow.collect((value, c) -> {
            ((b1_2) holder).setValue(value);
            return Unit.INSTANCE;
        }, continuation);
    }
}
