package address;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0;

import app.api.UsageApi;
import app.errors.Errors;
import app.internal.Checks;
import app.time.format.TimeFormatter;
import nl.garleza.app.ui.CostsChartActivity;

public final class CostsViewModelFactory implements a1_2 {
    public final CostsChartActivity activity;
    public final String fromDate;
    public final String meterId;

    public CostsViewModelFactory(CostsChartActivity costsChartActivity, String str, String str2) {
        this.activity = costsChartActivity;
        this.meterId = str;
        this.fromDate = str2;
    }

    @Override
    public final x0 a(Class cls) {
        CostsChartActivity costsChartActivity = this.activity;
        UsageApi usageApi = costsChartActivity.usageAPI;
        if (usageApi == null) {
            Checks.failUninitialized("usageAPI");
            throw null;
        }
        String mId = this.meterId;
        // A null meterId ends in illegalState. A null fromDate throws NullPointerException at
        // getClass.
        if (mId != null) {
            String str = this.fromDate;
            str.getClass();
            TimeFormatter currentApiFormatter = costsChartActivity.currentApiFormatter;
            if (currentApiFormatter == null) {
                Checks.failUninitialized("currentApiFormatter");
                throw null;
            }
            TimeFormatter formatter = costsChartActivity.formatter;
            if (formatter == null) {
                Checks.failUninitialized("formatter");
                throw null;
            }
            return new ChartViewModel(usageApi, mId, str, currentApiFormatter, formatter);
        }
        Errors.illegalState("Required value was null.");
        // null is returned only if illegalState returns.
        return null;
    }
}
