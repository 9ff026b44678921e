// Stand-in for RxJava's internal ObservableHide under the obfuscated name the code uses.
package me;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** The values of a subject (te.d_2), without the subject's identity. */
public final class o_2 extends Observable<Object> {

    private final Observable<Object> observable;

    public o_2(te.d_2 subject, int kind) {
        observable = subject.subject.hide();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
