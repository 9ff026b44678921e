/*
 * Builds request streams for live readings, chosen by type: 0 turns a user id into one Single that
 * joins recent live entries with a power measure, 1 turns a user id into a poll every ten seconds,
 * and any other type trims an Instant-keyed map to entries from the last five minutes. Type 0 uses
 * a type-2 instance of this class as its filtering step.
 */
package app.live;

import adapters.KindedFunction;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.internal.operators.single.SingleMap;

import api.LiveApi;

import base.KindedMapper;

import combiners.ResultCombiner;

import data.Repository;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import functions.KotlinFunction1;

import app.api.models.LiveEntry;
import app.api.models.PowerMeasure;

import requests.PollRequest;

import nl.garleza.app.common.SchedulersProvider;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

import app.ops.DispatchTransformer;

public final class LiveRequestMapper implements KotlinFunction1 {
    public final int type;
    public final Repository repository;

    public LiveRequestMapper(Repository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param argument the function argument
     * @return the function result
     */
    @Override
    public final Object g(Object argument) {
        switch (this.type) {
            case 0:
                String userId = (String) argument;
                // The live entries pass through the DispatchTransformer step and then a type-2
                // mapper, which drops entries five minutes old or older.
                final Single<Map<String, LiveEntry>> measurements =
                        ((LiveApi) repository.api).getLiveEntries(userId, null);
                SingleMap converted = new SingleMap(measurements, new KindedMapper(28, new DispatchTransformer(20)));
                SingleMap filtered =
                        new SingleMap(converted, new KindedFunction(8, new LiveRequestMapper(repository, 2)));
                // Single.zip emits one combined value only after both requests succeed; an error
                // from either fails the result.
                Single<PowerMeasure> measure = ((LiveApi) repository.api).getPowerMeasure(userId);

                // The filtered entries and the power measure are joined by Single.zip through
                // ResultCombiner.
                return Single.zip(filtered, measure, new KindedFunction(9, new ResultCombiner(9, (byte) 0)));

            case 1:
                String pollingUserId = (String) argument;
                Scheduler scheduler = ((SchedulersProvider) repository.schedulersProvider).getIoScheduler();
                ObjectHelper.requireNonNull(TimeUnit.SECONDS, "unit is null");
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // Both the initial delay and the period are ten seconds on the io scheduler, so
                // the first poll fires ten seconds after subscription, not at once.
                ObservableInterval interval = new ObservableInterval(Math.max(0L, 10L), Math.max(0L, 10L), TimeUnit.SECONDS, scheduler);
                // With delayErrors false, the first failing poll ends the whole stream with that
                // error.
                return new ObservableFlatMapSingle(interval, new KindedFunction(10, new PollRequest(1, repository, pollingUserId)), false);
            default:
                Map state = (Map) argument;
                AbstractMap result = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                    Instant time = (Instant) entry.getKey();
                    // The clock is read per entry. For example at 12:00:00 an entry at 11:56 is
                    // kept and one at exactly 11:55:00 is dropped, because the comparison is
                    // strict; kept entries keep the input map's iteration order.
                    Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
                    // Keeps only entries newer than five minutes ago.
                    if (now.plus(-5L, ChronoUnit.MINUTES).compareTo(time) < 0) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
                return result;
        }
    }
}
