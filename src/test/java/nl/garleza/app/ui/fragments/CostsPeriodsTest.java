/*
 * Drives CostsViewModel through a fake usage API that logs each requested date and answers every
 * one with the same Usage, whose 31 steps are worth 1 to 31, under a clock fixed at 8:00 on a
 * chosen day of 2026. Two tests check the dates asked and the summed costs on 16 March, for energy
 * years starting in April and in January. One checks the request order on 1 January, and one
 * checks that CostsHolder keeps nine costs set from nine threads at once.
 */
package nl.garleza.app.ui.fragments;

import io.reactivex.Single;

import org.junit.Test;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.api.models.AData;
import nl.garleza.app.api.models.Registr;
import nl.garleza.app.api.models.Usage;
import nl.garleza.app.common.TimeProvider;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Which periods the costs cards ask for, and how the energy year splits them, on 16 March; and
 * that every figure reaches the cards.
 */
public class CostsPeriodsTest {
    /**
     * Dates the fake API was asked for, in call order; JUnit builds a new test instance for each
     * test, so every test starts with this list empty.
     */
    private final List<String> asked = new ArrayList<>();

    /**
     * Every period costs 100 in all; its steps (months of a year, days of a month) cost 1, 2, 3...
     */
    private final GetUsageAPI api = new GetUsageAPI() {
        @Override
        public Single<Usage> getResponseStream(String ean, String date) {
            asked.add(date);
            List<AData> steps = new ArrayList<>();
            // Step i carries i, so the first n steps sum to n(n+1)/2; for example 15 steps give
            // 120.
            for (int i = 1; i <= 31; i++) {
                steps.add(new AData(LocalDateTime.of(2026, 1, 1, 0, 0), new Registr(), new Registr(0f, i, 0f, 0f, 0f)));
            }
            return Single.just(new Usage(new Registr(), new Registr(), new Registr(0f, 60f, 40f, 0f, 0f),
                    new Registr(0f, 90f, 0f, 0f, 0f), steps, 0f));
        }

        @Override
        public Call<Usage> getResponse(String ean, String date) {
            // Throws, so a passing test shows the view model used only the Single stream.
            throw new UnsupportedOperationException();
        }
    };

    /** A clock at 8:00 on the given day of 2026. */
    private static TimeProvider on(int month, int day) {
        return new TimeProvider() {
            public LocalDate nowLocalDate() {
                return LocalDate.of(2026, month, day);
            }

            public Instant now() {
                return nowLocalDate().atTime(8, 0).toInstant(org.threeten.bp.ZoneOffset.UTC);
            }

            public Calendar today() {
                Calendar today = Calendar.getInstance();
                // Calendar months start at 0, so March is passed as 2; seconds and milliseconds
                // keep the current time's values.
                today.set(2026, month - 1, day, 8, 0);
                return today;
            }
        };
    }

    private CostStats stats(int energyYearStartsOn) {
        // Blocks until the view model emits its first CostStats.
        return new CostsViewModel(api, "", "871", energyYearStartsOn, on(3, 16)).dataStream().blockingFirst();
    }

    @Test
    public void anEnergyYearStartingAfterThisMonthSpansLastYear() {
        CostStats stats = stats(4);
        // Yesterday is 15 March; containsAll ignores both the order and any extra dates.
        assertTrue(asked.containsAll(List.of("20260315", "202603", "2026", "202602", "2025", "202503", "2024")));
        assertEquals(100f, stats.getCostYesterdayElectricity(), 0f);
        assertEquals(90f, stats.getCostDayBeforeYesterdayElectricity(), 0f);
        // The same first 15 days of last month: 1 + ... + 15.
        assertEquals(120f, stats.getCostLastMonthElectricity(), 0f);
        assertEquals(100f, stats.getCostYearElectricity(), 0f);
        // Last year up to February, and from April (index 3) to December.
        assertEquals(3f, stats.getCostLastYearElectricity(), 0f);
        // 4 + 5 + ... + 12 = 72, the steps for April to December.
        assertEquals(4f + 5 + 6 + 7 + 8 + 9 + 10 + 11 + 12, stats.getCostBillingYearInLastYearElectricity(), 0f);
        assertEquals(0f, stats.getCostYearGas(), 0f);
        // On 16 March this is 15, the same count as the steps summed for last month.
        assertEquals(15, stats.getAmountDays());
        assertEquals(31, stats.getAmountDaysInCurrentMonth());
    }

    @Test
    public void anEnergyYearStartingInJanuaryCountsThisYearsMonths() {
        CostStats stats = stats(1);
        // An energy year starting in January lies within one calendar year, so 2024 is not asked
        // for.
        assertTrue(!asked.contains("2024"));
        assertEquals(1f + 2 + 3, stats.getCostYearElectricity(), 0f);
        assertEquals(1f + 2, stats.getCostLastYearElectricity(), 0f);
        assertEquals(0f, stats.getCostBillingYearInLastYearElectricity(), 0f);
    }

    /** On 1 January yesterday's month and year are December 2025, so the earlier ones precede them. */
    @Test
    public void onTheFirstOfJanuaryLastMonthAndLastYearPrecedeYesterdays() {
        // The constructor alone sends the requests; dataStream is never read here.
        new CostsViewModel(api, "", "871", 4, on(1, 1));
        // Exact order: yesterday, its month, the month before, its year, the year before, then the
        // same month a year earlier.
        assertEquals(List.of("20251231", "202512", "202511", "2025", "2024", "202412"), asked);
    }

    /** The answers come on several io threads at once, as Retrofit's do: no figure is lost. */
    @Test
    public void figuresSetTogetherAllReachTheCosts() throws Exception {
        // One thread per setter, so all nine can wait on the latch and start together.
        ExecutorService threads = Executors.newFixedThreadPool(9);
        try {
            // A lost update shows up only under some interleavings, so each round uses a fresh
            // holder and the rounds repeat.
            for (int i = 0; i < 3000; i++) {
                CostsHolder holder = new CostsHolder();
                List<Runnable> setters = List.of(() -> holder.setYesterdayValue(1f),
                        () -> holder.setDayBeforeYesterdayValue(2f), () -> holder.setCostMonth(3f),
                        () -> holder.setCostLastMonth(4f), () -> holder.setCostLastYear(5f),
                        () -> holder.setCostBillingYearInLastYear(6f), () -> holder.setCostYear(7f),
                        () -> holder.setCostSameMonthLastYear(8f), () -> holder.setCostLastBillingYearInYearBefore(9f));
                CountDownLatch go = new CountDownLatch(1);
                List<Future<?>> done = new ArrayList<>();
                for (Runnable setter : setters) {
                    done.add(threads.submit(() -> {
                        go.await();
                        setter.run();
                        return null;
                    }));
                }
                // Releases all nine setters at once so that their writes overlap.
                go.countDown();
                for (Future<?> setter : done) {
                    // Waits for every setter and rethrows any exception one threw, before the
                    // check runs.
                    setter.get();
                }
                // Costs takes the nine values in the setters' order, so a single lost write breaks
                // equality.
                assertEquals(new Costs(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f), holder.valueStream().blockingFirst());
            }
        } finally {
            // Runs in finally so the pool's threads stop even when an assertion fails.
            threads.shutdown();
        }
    }
}
