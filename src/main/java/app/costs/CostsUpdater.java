/*
 * Turns incoming data into Costs updates. Each change is published to the store's subject as a
 * copy of the current Costs with one field replaced. The mode set at construction decides the
 * input type expected and the field changed. Any mode outside 0 to 4 takes the default branch.
 */
package app.costs;

import app.functional.UnaryFunction;
import kotlin.Pair;
import kotlin.Unit;

import nl.garleza.app.api.models.Usage;

public final class CostsUpdater implements UnaryFunction {

    // selects which cost values are updated
    public final int mode;
    public final CostsStore store;

    public CostsUpdater(final CostsStore store, final int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public Object apply(final Object rawData) {
        switch (mode) {
            case 0: {
                final Usage usage = (Usage) rawData;
                final float total = usage.getTotalUsageCost();
                // Mask 510 replaces only costYesterday. The next update calls getCosts again
                // instead of reusing one snapshot: mask 509 replaces costDayBeforeYesterday and
                // keeps every other field from its input, so an older input would carry the old
                // costYesterday.
                store.costsSubject.onNext(Costs.copy(store.getCosts(), total, 0, 0, 0, 0, 0, 0, 0, 0, 510));
                final float totalPrev = usage.getTotalCostPrev();
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, totalPrev, 0, 0, 0, 0, 0, 0, 0, 509));
                break;
            }
            case 1: {
                // Unboxing needs a non-null Float; input of any other type throws
                // ClassCastException.
                final float value = (Float) rawData;
                store.setCostLastBillingYearInYearBefore(value);
                break;
            }
            case 2: {
                final Pair pair = (Pair) rawData;
                final float lastYear = ((Number) pair.getFirst()).floatValue();
                // Mask 495 replaces only costLastYear, and 479 only costBillingYearInLastYear; the
                // input must be a Pair of Numbers.
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, 0, 0, 0, lastYear, 0, 0, 0, 0, 495));
                final float billingYearInLastYear = ((Number) pair.getSecond()).floatValue();
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, 0, 0, 0, 0, billingYearInLastYear, 0, 0, 0, 479));
                break;
            }
            case 3: {
                final float value = (Float) rawData;
                // Mask 383 clears only bit 128, so only costSameMonthLastYear is replaced.
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, 0, 0, 0, 0, 0, 0, value, 0, 383));
                break;
            }
            case 4: {
                final float total = ((Usage) rawData).getTotalUsageCost();
                // Mask 507 replaces only costMonth.
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, 0, total, 0, 0, 0, 0, 0, 0, 507));
                break;
            }
            default: {
                final float value = (Float) rawData;
                // Mask 503 replaces only costLastMonth.
                store.costsSubject.onNext(Costs.copy(store.getCosts(), 0, 0, 0, value, 0, 0, 0, 0, 0, 503));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
