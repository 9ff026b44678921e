// Stand-in for RxJava's BehaviorSubject as its decompiled callers use it: value holds the latest item, onNext sets it and hands it to the observers.
package subjects;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueSubject {
    public final AtomicReference<Object> value = new AtomicReference<>();
    private final PublishSubject<Object> updates = PublishSubject.create();

    public Object getValue() {
        return value.get();
    }

    public void onNext(Object item) {
        value.set(item);
        updates.onNext(item);
    }

    /** The items set from now on. */
    public Observable<Object> updates() {
        return updates;
    }
}
