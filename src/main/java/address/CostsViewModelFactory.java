/*
 * Builds a ChartViewModel from a costs chart activity and two strings. It reads the activity's
 * usage service and two date formatters, each of which must already be set. The requested class is
 * not inspected, and the result is cast to it unchecked.
 */
package address;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.UsageService;
import util.Failures;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.format.DateTimeFormatter;
import nl.garleza.app.ui.CostsChartActivity;

public final class CostsViewModelFactory implements ViewModelProvider.Factory {
    public final CostsChartActivity activity;
    public final String fromDate;
    public final String meterId;

    public CostsViewModelFactory(CostsChartActivity costsChartActivity, String str, String str2) {
        this.activity = costsChartActivity;
        this.meterId = str;
        this.fromDate = str2;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        CostsChartActivity costsChartActivity = this.activity;
        // Each activity property read here throws UninitializedPropertyAccessException if it has
        // not been assigned yet.
        UsageService usageApi = costsChartActivity.usageAPI;
        if (usageApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usageAPI");
            throw null;
        }
        String mId = this.meterId;
        // A null meterId leads to Failures.checkFailed, and null is returned if that call comes
        // back.
        if (mId != null) {
            String str = this.fromDate;
            // Throws NullPointerException for a null fromDate.
            str.getClass();
            DateTimeFormatter currentApiFormatter = costsChartActivity.currentApiFormatter;
            if (currentApiFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentApiFormatter");
                throw null;
            }
            DateTimeFormatter formatter = costsChartActivity.formatter;
            if (formatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatter");
                throw null;
            }
            // meterId becomes the view model's fromDate and this factory's fromDate becomes its
            // toDate. An empty meterId therefore makes ChartBinder skip the first usage request.
            return (T) new ChartViewModel(usageApi, mId, str, currentApiFormatter, formatter);
        }
        Failures.checkFailed("Required value was null.");
        return null;
    }
}
