/*
 * An immutable value of eighteen float costs and three int counts. The floats hold one gas and one
 * electricity figure for each of the nine periods that Costs also names. The class only stores and
 * compares values: equals, hashCode and toString all cover the same twenty-one fields in
 * declaration order. Adding a field therefore means updating the constructor and all three methods
 * together.
 */
package app.costs;

public final class CostStats {

    /**
     * Gas and electricity do not simply alternate here: yesterday gas, day-before-yesterday
     * electricity, yesterday electricity, then day-before-yesterday gas.
     */
    public final float costYesterdayGas;
    public final float costDayBeforeYesterdayElectricity;
    public final float costYesterdayElectricity;
    public final float costDayBeforeYesterdayGas;
    public final float costMonthGas;
    public final float costMonthElectricity;
    public final float costLastMonthGas;
    public final float costLastMonthElectricity;
    /**
     * The order crosses again: last year gas, billing year gas, then the electricity pair in the
     * same order.
     */
    public final float costLastYearGas;
    public final float costBillingYearInLastYearGas;
    public final float costLastYearElectricity;
    public final float costBillingYearInLastYearElectricity;
    public final float costYearGas;
    public final float costYearElectricity;
    public final float costSameMonthLastYearGas;
    public final float costSameMonthLastYearElectricity;
    public final float costLastBillingYearInYearBeforeGas;
    public final float costLastBillingYearInYearBeforeElectricity;
    /**
     * The three counts are ints and are compared with == in equals, unlike the float fields.
     */
    public final int amountDays;
    public final int amountDaysInCurrentMonth;
    public final int amountMonth;

    /**
     * With eighteen float parameters in a row, a call that swaps two of them still compiles, so
     * arguments must follow exactly the order listed here, which matches the field declarations.
     */
    public CostStats(
            final float costYesterdayGas,
            final float costDayBeforeYesterdayElectricity,
            final float costYesterdayElectricity,
            final float costDayBeforeYesterdayGas,
            final float costMonthGas,
            final float costMonthElectricity,
            final float costLastMonthGas,
            final float costLastMonthElectricity,
            final float costLastYearGas,
            final float costBillingYearInLastYearGas,
            final float costLastYearElectricity,
            final float costBillingYearInLastYearElectricity,
            final float costYearGas,
            final float costYearElectricity,
            final float costSameMonthLastYearGas,
            final float costSameMonthLastYearElectricity,
            final float costLastBillingYearInYearBeforeGas,
            final float costLastBillingYearInYearBeforeElectricity,
            final int amountDays,
            final int amountDaysInCurrentMonth,
            final int amountMonth
    ) {
        // Each assignment is by name, so every field matches its own parameter whatever its
        // position in the list.
        this.costYesterdayGas = costYesterdayGas;
        this.costDayBeforeYesterdayElectricity = costDayBeforeYesterdayElectricity;
        this.costYesterdayElectricity = costYesterdayElectricity;
        this.costDayBeforeYesterdayGas = costDayBeforeYesterdayGas;
        this.costMonthGas = costMonthGas;
        this.costMonthElectricity = costMonthElectricity;
        this.costLastMonthGas = costLastMonthGas;
        this.costLastMonthElectricity = costLastMonthElectricity;
        this.costLastYearGas = costLastYearGas;
        this.costBillingYearInLastYearGas = costBillingYearInLastYearGas;
        this.costLastYearElectricity = costLastYearElectricity;
        this.costBillingYearInLastYearElectricity = costBillingYearInLastYearElectricity;
        this.costYearGas = costYearGas;
        this.costYearElectricity = costYearElectricity;
        this.costSameMonthLastYearGas = costSameMonthLastYearGas;
        this.costSameMonthLastYearElectricity = costSameMonthLastYearElectricity;
        this.costLastBillingYearInYearBeforeGas = costLastBillingYearInYearBeforeGas;
        this.costLastBillingYearInYearBeforeElectricity = costLastBillingYearInYearBeforeElectricity;
        this.amountDays = amountDays;
        this.amountDaysInCurrentMonth = amountDaysInCurrentMonth;
        this.amountMonth = amountMonth;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make equality one-sided.
        if (!(o instanceof CostStats)) return false;

        final CostStats that = (CostStats) o;

        // Float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the
        // checks stop at the first mismatch, in declaration order.
        if (Float.compare(that.costYesterdayGas, costYesterdayGas) != 0) return false;
        if (Float.compare(that.costDayBeforeYesterdayElectricity, costDayBeforeYesterdayElectricity) != 0)
            return false;
        if (Float.compare(that.costYesterdayElectricity, costYesterdayElectricity) != 0)
            return false;
        if (Float.compare(that.costDayBeforeYesterdayGas, costDayBeforeYesterdayGas) != 0)
            return false;
        if (Float.compare(that.costMonthGas, costMonthGas) != 0) return false;
        if (Float.compare(that.costMonthElectricity, costMonthElectricity) != 0) return false;
        if (Float.compare(that.costLastMonthGas, costLastMonthGas) != 0) return false;
        if (Float.compare(that.costLastMonthElectricity, costLastMonthElectricity) != 0)
            return false;
        if (Float.compare(that.costLastYearGas, costLastYearGas) != 0) return false;
        if (Float.compare(that.costBillingYearInLastYearGas, costBillingYearInLastYearGas) != 0)
            return false;
        if (Float.compare(that.costLastYearElectricity, costLastYearElectricity) != 0)
            return false;
        if (Float.compare(that.costBillingYearInLastYearElectricity, costBillingYearInLastYearElectricity) != 0)
            return false;
        if (Float.compare(that.costYearGas, costYearGas) != 0) return false;
        if (Float.compare(that.costYearElectricity, costYearElectricity) != 0) return false;
        if (Float.compare(that.costSameMonthLastYearGas, costSameMonthLastYearGas) != 0)
            return false;
        if (Float.compare(that.costSameMonthLastYearElectricity, costSameMonthLastYearElectricity) != 0)
            return false;
        if (Float.compare(that.costLastBillingYearInYearBeforeGas, costLastBillingYearInYearBeforeGas) != 0)
            return false;
        if (Float.compare(that.costLastBillingYearInYearBeforeElectricity, costLastBillingYearInYearBeforeElectricity) != 0)
            return false;
        // The int counts are compared last, once all eighteen floats match.
        if (amountDays != that.amountDays) return false;
        if (amountDaysInCurrentMonth != that.amountDaysInCurrentMonth) return false;
        // The result is true only when all twenty-one fields match.
        return amountMonth == that.amountMonth;
    }

    @Override
    public int hashCode() {
        // Folds all twenty-one fields as result = 31 * result + hash, starting from the first
        // field's hash, and int overflow wraps. For two fields hashing to 1 and 2 the result is 31
        // * 1 + 2 = 33. Float.hashCode follows the same bit rule as Float.compare equality, so
        // equal objects always hash equally, NaN and signed zeros included.
        int result = Float.hashCode(costYesterdayGas);
        result = 31 * result + Float.hashCode(costDayBeforeYesterdayElectricity);
        result = 31 * result + Float.hashCode(costYesterdayElectricity);
        result = 31 * result + Float.hashCode(costDayBeforeYesterdayGas);
        result = 31 * result + Float.hashCode(costMonthGas);
        result = 31 * result + Float.hashCode(costMonthElectricity);
        result = 31 * result + Float.hashCode(costLastMonthGas);
        result = 31 * result + Float.hashCode(costLastMonthElectricity);
        result = 31 * result + Float.hashCode(costLastYearGas);
        result = 31 * result + Float.hashCode(costBillingYearInLastYearGas);
        result = 31 * result + Float.hashCode(costLastYearElectricity);
        result = 31 * result + Float.hashCode(costBillingYearInLastYearElectricity);
        result = 31 * result + Float.hashCode(costYearGas);
        result = 31 * result + Float.hashCode(costYearElectricity);
        result = 31 * result + Float.hashCode(costSameMonthLastYearGas);
        result = 31 * result + Float.hashCode(costSameMonthLastYearElectricity);
        result = 31 * result + Float.hashCode(costLastBillingYearInYearBeforeGas);
        result = 31 * result + Float.hashCode(costLastBillingYearInYearBeforeElectricity);
        // An int field adds its own value as its hash.
        result = 31 * result + amountDays;
        result = 31 * result + amountDaysInCurrentMonth;
        result = 31 * result + amountMonth;
        return result;
    }

    @Override
    public String toString() {
        // The empty string literals add nothing to the output. Floats print through
        // Float.toString, so 1.0f appears as 1.0 and 12345678.0f as 1.2345678E7. A result reads
        // CostStats(costYesterdayGas=1.0, costDayBeforeYesterdayElectricity=..., amountMonth=3).
        return "CostStats(" +
                "costYesterdayGas=" +
                "" +
                costYesterdayGas +
                ", costDayBeforeYesterdayElectricity=" +
                "" +
                costDayBeforeYesterdayElectricity +
                ", costYesterdayElectricity=" +
                "" +
                costYesterdayElectricity +
                ", costDayBeforeYesterdayGas=" +
                "" +
                costDayBeforeYesterdayGas +
                ", costMonthGas=" +
                "" +
                costMonthGas +
                ", costMonthElectricity=" +
                "" +
                costMonthElectricity +
                ", costLastMonthGas=" +
                "" +
                costLastMonthGas +
                ", costLastMonthElectricity=" +
                "" +
                costLastMonthElectricity +
                ", costLastYearGas=" +
                "" +
                costLastYearGas +
                ", costBillingYearInLastYearGas=" +
                "" +
                costBillingYearInLastYearGas +
                ", costLastYearElectricity=" +
                "" +
                costLastYearElectricity +
                ", costBillingYearInLastYearElectricity=" +
                "" +
                costBillingYearInLastYearElectricity +
                ", costYearGas=" +
                "" +
                costYearGas +
                ", costYearElectricity=" +
                "" +
                costYearElectricity +
                ", costSameMonthLastYearGas=" +
                "" +
                costSameMonthLastYearGas +
                ", costSameMonthLastYearElectricity=" +
                "" +
                costSameMonthLastYearElectricity +
                ", costLastBillingYearInYearBeforeGas=" +
                "" +
                costLastBillingYearInYearBeforeGas +
                ", costLastBillingYearInYearBeforeElectricity=" +
                "" +
                costLastBillingYearInYearBeforeElectricity +
                ", amountDays=" +
                "" +
                amountDays +
                ", amountDaysInCurrentMonth=" +
                "" +
                amountDaysInCurrentMonth +
                ", amountMonth=" +
                "" +
                amountMonth +
                ')';
    }
}
