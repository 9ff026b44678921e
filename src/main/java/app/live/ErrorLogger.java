package app.live;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * The source the live readings switch to when the first reading is empty: it fails at once.
 */
public final class ErrorLogger implements ObservableSource {
    @Override
    public final void subscribe(Observer subscriber) {
        EmptyDisposable.error(new Throwable("wasn't able to retrieve data"), subscriber);
    }
}
