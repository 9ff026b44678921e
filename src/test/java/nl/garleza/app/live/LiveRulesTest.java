/*
 * Checks LiveUseCase and LiveViewModel with hand-written fakes and synchronous schedulers. The
 * first test gives the use case a fake API, a one-slot device store and a fixed clock. It expects
 * readings older than five minutes to be dropped and an error when no device is stored. The other
 * two drive the view model from a fake ILiveUseCase and release its main-thread emissions with a
 * TestScheduler. They check the percentage change between readings, and that an empty first
 * reading fails one stream without spoiling the next.
 */
package nl.garleza.app.live;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import nl.garleza.app.api.LiveApi;
import nl.garleza.app.api.models.Device;
import nl.garleza.app.api.models.LiveEntry;
import nl.garleza.app.api.models.PowerMeasure;
import nl.garleza.app.common.SchedulersProvider;
import nl.garleza.app.common.TimeProvider;
import nl.garleza.app.storage.CustomerDataSource;

import static org.junit.Assert.assertEquals;

/**
 * The live tab keeps the last five minutes and shows the change of power in percent.
 */
public class LiveRulesTest {
    /**
     * The clock's fixed now; every reading time is an offset from it, so the five-minute cutoff
     * falls at NOW minus 300 s.
     */
    private static final Instant NOW = Instant.parse("2026-12-17T10:00:00Z");
    /**
     * Trampoline runs work on the calling thread, so blockingGet and test() see results without
     * any thread switch.
     */
    private static final SchedulersProvider NOW_THREAD = new SchedulersProvider(Schedulers.trampoline(), Schedulers.trampoline());

    /**
     * Only power varies; the last three values are the same for every entry, and the view-model
     * test expects their sum, 6.0, as the total spanning.
     */
    private static LiveEntry entry(double power) {
        return new LiveEntry(power, 0.1, null, null, null, 1.0, 2.0, 3.0);
    }

    @Test
    public void getLiveKeepsOnlyTheLastFiveMinutesOfAKnownDevice() {
        Map<Instant, LiveEntry> answer = new LinkedHashMap<>();
        // Readings at 400 s, 300 s and 10 s before NOW; only the 10 s one is expected to survive,
        // so a reading exactly 300 s old is dropped as well.
        answer.put(NOW.minusSeconds(400), entry(100));
        answer.put(NOW.minusSeconds(300), entry(200));
        answer.put(NOW.minusSeconds(10), entry(300));
        LiveApi api = new LiveApi() {
            @Override
            public Single<Map<Instant, LiveEntry>> getLastData(String deviceId, Integer last) {
                // Any other device id fails, so asking for the wrong device would surface as an
                // error.
                return deviceId.equals("P1-1") ? Single.just(answer) : Single.error(new IllegalArgumentException(deviceId));
            }

            @Override
            public Single<PowerMeasure> getLastPower(String deviceId) {
                return Single.just(new PowerMeasure(50, 900));
            }
        };
        // A one-element array lets the anonymous store both replace and return the device; Gson
        // builds a Device that holds only the id.
        Device[] stored = {new Gson().fromJson("{\"deviceId\":\"P1-1\"}", Device.class)};
        CustomerDataSource devices = new CustomerDataSource() {
            @Override
            public void saveDevice(Device device) {
                stored[0] = device;
            }

            @Override
            public Device retrieveDevice() {
                return stored[0];
            }
        };
        TimeProvider clock = new TimeProvider() {
            public LocalDate nowLocalDate() {
                return LocalDate.of(2026, 12, 17);
            }

            public Instant now() {
                return NOW;
            }

            public Calendar today() {
                return Calendar.getInstance();
            }
        };
        LiveUseCase useCase = new LiveUseCase(api, devices, NOW_THREAD, clock);

        // getFirst takes the map half of the kotlin Pair that the use case returns.
        Map<Instant, LiveEntry> kept = useCase.getLive().blockingGet().getFirst();
        assertEquals(List.of(NOW.minusSeconds(10)), List.copyOf(kept.keySet()));

        // Without a stored device nothing is asked of the server.
        devices.saveDevice(null);
        // The message is matched exactly, and it must arrive as an error of the Single rather than
        // as a thrown exception.
        useCase.getLive().test().assertErrorMessage("unknown deviceId");
    }

    @Test
    public void eachReadingShowsItsPowerChangeInPercent() {
        ILiveUseCase useCase = new ILiveUseCase() {
            public Single<Pair<Map<Instant, LiveEntry>, PowerMeasure>> getLive() {
                return Single.just(new Pair<>(Map.of(NOW, entry(200)), new PowerMeasure(0, 1)));
            }

            public Observable<Pair<Map<Instant, LiveEntry>, PowerMeasure>> getLastLive() {
                return Observable.just(new Pair<>(Map.of(NOW.plusSeconds(10), entry(250)), new PowerMeasure(0, 1)));
            }
        };
        // The TestScheduler holds the view model's main-thread emissions until triggerActions
        // runs, so both values are released in order after subscribing.
        TestScheduler main = new TestScheduler();
        TestObserver<LiveViewModelData> screen = new LiveViewModel(useCase, new SchedulersProvider(Schedulers.trampoline(), main))
                .getDataStream().test();
        main.triggerActions();
        List<LiveViewModelData> shown = screen.values();
        // The first reading has nothing before it, so its change is 0.
        assertEquals(0f, shown.get(0).getPowerDelta(), 0f);
        // From 200 to 250 is (250 − 200) / 200 = 25 percent.
        assertEquals(25f, shown.get(1).getPowerDelta(), 0.001f);
        // 1.0 + 2.0 + 3.0 from entry() gives 6.0.
        assertEquals(6.0, shown.get(1).getTotalSpanning(), 0.0);
    }

    @Test
    public void anEmptyFirstReadingReachesTheScreenAsAnErrorAndTheNextStreamGetsData() {
        // Counts calls to getLive: the first call gets an empty map and every later call gets one
        // reading at NOW.
        int[] calls = {0};
        ILiveUseCase useCase = new ILiveUseCase() {
            public Single<Pair<Map<Instant, LiveEntry>, PowerMeasure>> getLive() {
                // calls[0]++ runs when getLive is called, so each call sees the next count.
                return Single.just(new Pair<>(calls[0]++ == 0 ? Map.of() : Map.of(NOW, entry(200)), new PowerMeasure(0, 1)));
            }

            public Observable<Pair<Map<Instant, LiveEntry>, PowerMeasure>> getLastLive() {
                // never() keeps the follow-up stream silent, so the values of each stream come
                // only from getLive.
                return Observable.never();
            }
        };
        TestScheduler main = new TestScheduler();
        LiveViewModel model = new LiveViewModel(useCase, new SchedulersProvider(Schedulers.trampoline(), main));
        TestObserver<LiveViewModelData> failed = model.getDataStream().test();
        main.triggerActions();
        // The empty map from the first call is expected to end this stream with this exact
        // message.
        failed.assertErrorMessage("wasn't able to retrieve data");
        TestObserver<LiveViewModelData> again = model.getDataStream().test();
        main.triggerActions();
        // A second getDataStream on the same model gets the non-empty reading, so the earlier
        // failure left the model usable.
        again.assertValueCount(1);
    }
}
