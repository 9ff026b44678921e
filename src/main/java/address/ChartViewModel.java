package address;

import androidx.lifecycle.x0;

import api.UsageService;
import disposing.DisposeHelper;
import observers.SingleCallbackObserver;
import subjects.ValueSubject;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Request data for one chart. Results reach observers through dataSubject as ChartData or Idle.
 */
public final class ChartViewModel extends x0 {
    public final String fromDate;
    public final DateTimeFormatter currentFormatter;
    public final DateTimeFormatter formatter;
    public final UsageService usageApi;
    public final String toDate;
    public final ValueSubject dataSubject = new ValueSubject();
    /**
     * Set by ChartBinder after subscribing. It is null until the first load, and d() allows for
     * that.
     */
    public SingleCallbackObserver subscription;

    public ChartViewModel(UsageService usageApi, String str, String str2, DateTimeFormatter currentFormatter, DateTimeFormatter formatter) {
        this.usageApi = usageApi;
        this.fromDate = str;
        this.toDate = str2;
        this.currentFormatter = currentFormatter;
        this.formatter = formatter;
    }

    // disposes the running usage request when the view model is cleared
    @Override
    public final void d() {
        SingleCallbackObserver subscription = this.subscription;
        if (subscription != null) {
            DisposeHelper.dispose(subscription);
        }
    }
}
