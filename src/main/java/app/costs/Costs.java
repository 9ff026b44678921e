/*
 * An immutable value of nine cost figures with field-by-field equality. Its copy method builds a
 * new instance with chosen fields replaced. A bit mask tells copy which fields to keep from the
 * existing instance, so a caller can change one field and pass zeros for the others.
 */
package app.costs;

public final class Costs {

    public final float costYesterday;
    public final float costDayBeforeYesterday;
    public final float costMonth;
    public final float costLastMonth;
    public final float costLastYear;
    public final float costBillingYearInLastYear;
    public final float costYear;
    public final float costSameMonthLastYear;
    public final float costLastBillingYearInYearBefore;

    public Costs(final float costYesterday, final float costDayBeforeYesterday, final float costMonth, final float costLastMonth, final float costLastYear, final float costBillingYearInLastYear, final float costYear, final float costSameMonthLastYear, final float costLastBillingYearInYearBefore) {
        this.costYesterday = costYesterday;
        this.costDayBeforeYesterday = costDayBeforeYesterday;
        this.costMonth = costMonth;
        this.costLastMonth = costLastMonth;
        this.costLastYear = costLastYear;
        this.costBillingYearInLastYear = costBillingYearInLastYear;
        this.costYear = costYear;
        this.costSameMonthLastYear = costSameMonthLastYear;
        this.costLastBillingYearInYearBefore = costLastBillingYearInYearBefore;
    }

    /**
     * Bit 1 guards costYesterday, and each later field in constructor order doubles the bit, up to
     * 256 for costLastBillingYearInYearBefore. A set bit copies that field from costs; a clear bit
     * keeps the argument. For example, mask 510 (every bit except 1) replaces only costYesterday,
     * while 511 returns a copy equal to costs. costs is read only for set bits, so with mask 0 it
     * may be null and every argument is used.
     */
    public static Costs copy(Costs costs, float costYesterday, float costDayBeforeYesterday, float costMonth, float costLastMonth, float costLastYear, float costBillingYearInLastYear, float costYear, float costSameMonthLastYear, float costLastBillingYearInYearBefore, int defValue) {
        if((defValue & 1) != 0) costYesterday = costs.costYesterday;
        if((defValue & 2) != 0) costDayBeforeYesterday = costs.costDayBeforeYesterday;
        if((defValue & 4) != 0) costMonth = costs.costMonth;
        if((defValue & 8) != 0) costLastMonth = costs.costLastMonth;
        if((defValue & 16) != 0) costLastYear = costs.costLastYear;
        if((defValue & 32) != 0) costBillingYearInLastYear = costs.costBillingYearInLastYear;
        if((defValue & 64) != 0) costYear = costs.costYear;
        if((defValue & 128) != 0) costSameMonthLastYear = costs.costSameMonthLastYear;
        if((defValue & 256) != 0) costLastBillingYearInYearBefore = costs.costLastBillingYearInYearBefore;
        return new Costs(costYesterday, costDayBeforeYesterday, costMonth, costLastMonth, costLastYear, costBillingYearInLastYear, costYear, costSameMonthLastYear, costLastBillingYearInYearBefore);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof Costs)) return false;

        final Costs costs = (Costs) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode in hashCode.
        if (Float.compare(costs.costYesterday, costYesterday) != 0) return false;
        if (Float.compare(costs.costDayBeforeYesterday, costDayBeforeYesterday) != 0) return false;
        if (Float.compare(costs.costMonth, costMonth) != 0) return false;
        if (Float.compare(costs.costLastMonth, costLastMonth) != 0) return false;
        if (Float.compare(costs.costLastYear, costLastYear) != 0) return false;
        if (Float.compare(costs.costBillingYearInLastYear, costBillingYearInLastYear) != 0)
            return false;
        if (Float.compare(costs.costYear, costYear) != 0) return false;
        if (Float.compare(costs.costSameMonthLastYear, costSameMonthLastYear) != 0) return false;
        return Float.compare(costs.costLastBillingYearInYearBefore, costLastBillingYearInYearBefore) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order as 31 * result + hash, and int overflow
        // simply wraps.
        int result = Float.hashCode(costYesterday);
        result = 31 * result + Float.hashCode(costDayBeforeYesterday);
        result = 31 * result + Float.hashCode(costMonth);
        result = 31 * result + Float.hashCode(costLastMonth);
        result = 31 * result + Float.hashCode(costLastYear);
        result = 31 * result + Float.hashCode(costBillingYearInLastYear);
        result = 31 * result + Float.hashCode(costYear);
        result = 31 * result + Float.hashCode(costSameMonthLastYear);
        result = 31 * result + Float.hashCode(costLastBillingYearInYearBefore);
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through Float.toString, for example Costs(costYesterday=1.5,
        // costDayBeforeYesterday=0.0, ...).
        return "Costs(" +
                "costYesterday=" +
                costYesterday +
                ", costDayBeforeYesterday=" +
                costDayBeforeYesterday +
                ", costMonth=" +
                costMonth +
                ", costLastMonth=" +
                costLastMonth +
                ", costLastYear=" +
                costLastYear +
                ", costBillingYearInLastYear=" +
                costBillingYearInLastYear +
                ", costYear=" +
                costYear +
                ", costSameMonthLastYear=" +
                costSameMonthLastYear +
                ", costLastBillingYearInYearBefore=" +
                costLastBillingYearInYearBefore +
                ')';
    }
}
