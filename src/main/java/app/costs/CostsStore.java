/*
 * Keeps the latest Costs in a subject seeded with CostsDefaults.INITIAL; getCosts returns that
 * default when the subject holds null.
 */
package app.costs;

import subjects.ValueSubject;

public final class CostsStore {

    public final ValueSubject costsSubject;

    public CostsStore() {
        final ValueSubject subject = new ValueSubject();
        subject.value.lazySet(CostsDefaults.INITIAL);
        costsSubject = subject;
    }

    public Costs getCosts() {
        final Costs costs = (Costs) costsSubject.getValue();
        return costs == null ? CostsDefaults.INITIAL : costs;
    }

    public void setCostLastBillingYearInYearBefore(final float costLastBillingYearInYearBefore) {
        final Costs costs = getCosts();
        // Mask 255 keeps the first eight fields, so only the ninth is replaced.
        costsSubject.onNext(Costs.copy(costs, 0, 0, 0, 0, 0, 0, 0, 0, costLastBillingYearInYearBefore, 255));
    }
}
