/*
 * Suspension state for StateStore.fetch. When resumed, invokeSuspend stores the incoming result
 * and flags label, then calls fetch again with itself as the continuation, so fetch can resume
 * from the saved label.
 */
package address;

import app.coroutines.ContinuationBase;
import app.store.StateStore;

public final class ContinuationWrapper extends ContinuationBase {
    public String key;
    public Object result;
    public int label;
    public final StateStore owner;

    public ContinuationWrapper(StateStore stateStore, ContinuationBase continuation) {
        super(continuation);
        this.owner = stateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.fetch(null, this);
    }
}
