/*
 * Holds the state of a suspended ScrollFunctions.performScroll call and, when resumed, stores the
 * result and calls performScroll again with itself.
 */
package app.core;

public  final class SuspendContinuation extends continuations.ContinuationBase {
    public Object result;
    public int label;
    public refs.ValueRef holder;
    public ScrollDispatcher owner;

    public SuspendContinuation(coroutines.ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollFunctions.performScroll(null, 0L, this);
    }
}
