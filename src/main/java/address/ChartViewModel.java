/*
 * Holds the parameters and the running request for the costs chart. ChartBinder reads the dates,
 * formatters and usage service to start a request and stores its observer in subscription.
 * ChartStep pushes the resulting ChartData or Idle into dataSubject. Clearing the model disposes
 * the last request.
 */
package address;

import androidx.lifecycle.ViewModel;

import api.UsageService;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import subjects.ValueSubject;
import org.threeten.bp.format.DateTimeFormatter;

public final class ChartViewModel extends ViewModel {
    public final String fromDate;
    public final DateTimeFormatter currentFormatter;
    public final DateTimeFormatter formatter;
    public final UsageService usageApi;
    public final String toDate;
    /**
     * Receives ChartData after a successful load and Idle after a failed one.
     */
    public final ValueSubject dataSubject = new ValueSubject();
    /**
     * Null until the first request. Each new request disposes the previous observer and replaces
     * it.
     */
    public ConsumerSingleObserver subscription;

    public ChartViewModel(UsageService usageApi, String str, String str2, DateTimeFormatter currentFormatter, DateTimeFormatter formatter) {
        this.usageApi = usageApi;
        this.fromDate = str;
        this.toDate = str2;
        this.currentFormatter = currentFormatter;
        this.formatter = formatter;
    }

    // disposes the running usage request when the view model is cleared
    @Override
    public final void onCleared() {
        ConsumerSingleObserver subscription = this.subscription;
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
        }
    }
}
