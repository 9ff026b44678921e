// Stand-in for produceState's effect body: runs the producer with the state holder as its scope.
package app.ops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class v2 implements Function2<Object, Continuation<Object>, Object> {
    private final Function2 producer;
    private final b1_2 holder;

    public v2(Function2 producer, b1_2 holder, Continuation<?> completion, int kind) {
        this.producer = producer;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return producer.invoke(holder, continuation);
    }
}
