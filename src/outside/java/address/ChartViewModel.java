package address;

import androidx.lifecycle.x0;

import app.api.UsageApi;
import app.rx.disposables.Disposables;
import app.rx.observers.CallbackObserver;
import app.rx.subjects.EventSubject;
import app.time.format.TimeFormatter;

/**
 * Request data for one chart. Results reach observers through dataSubject as ChartData or Idle.
 */
public final class ChartViewModel extends x0 {
    public final String fromDate;
    public final TimeFormatter currentFormatter;
    public final TimeFormatter formatter;
    public final UsageApi usageApi;
    public final String toDate;
    public final EventSubject dataSubject = new EventSubject();
    /**
     * Set by ChartBinder after subscribing. It is null until the first load, and d() allows for
     * that.
     */
    public CallbackObserver subscription;

    public ChartViewModel(UsageApi usageApi, String str, String str2, TimeFormatter currentFormatter, TimeFormatter formatter) {
        this.usageApi = usageApi;
        this.fromDate = str;
        this.toDate = str2;
        this.currentFormatter = currentFormatter;
        this.formatter = formatter;
    }

    // disposes the running usage request when the view model is cleared
    @Override
    public final void d() {
        CallbackObserver subscription = this.subscription;
        if (subscription != null) {
            Disposables.dispose(subscription);
        }
    }
}
