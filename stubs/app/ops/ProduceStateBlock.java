// Stand-in for produceState's effect body: runs the producer with the state holder as its scope.
package app.ops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProduceStateBlock implements Function2<Object, Continuation<Object>, Object> {
    private final Function2 producer;
    private final MutableState holder;

    public ProduceStateBlock(Function2 producer, MutableState holder, Continuation<?> completion, int kind) {
        this.producer = producer;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return producer.invoke(holder, continuation);
    }
}
