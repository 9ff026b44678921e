// Thin stand-in for an RxJava subject under the obfuscated name the other version's code uses.
package te;

import io.reactivex.subjects.PublishSubject;

/** Passes the values and the error given to it on to its observers. */
public final class d_2 {

    public final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(Object value) {
        subject.onNext(value);
    }

    public void onError(Throwable error) {
        subject.onError(error);
    }
}
