package repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.api.models.Usage;

/**
 * The usage and costs of an EAN for a day (yyyyMMdd), month (yyyyMM) or year (yyyy), over the
 * readable usage API; answers arrive on the main thread.
 */
public final class UsageRepository {
    private final GetUsageAPI usageAPI;

    public UsageRepository(GetUsageAPI usageAPI) {
        this.usageAPI = usageAPI;
    }

    public Single<Usage> getUsage(String ean, String date) {
        return usageAPI.getResponseStream(ean, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
