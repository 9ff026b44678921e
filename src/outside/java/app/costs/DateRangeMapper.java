package app.costs;

import app.functional.UnaryFunction;
import app.api.models.Usage;
import results.ValuePair;

/**
 * Maps a Usage to a Float cost total or, in mode 2, to a ValuePair of two Floats.
 */
public final class DateRangeMapper implements UnaryFunction {

    // selects which cost range is computed
    public final int mode;
    public final EnergyViewModel range;

    public DateRangeMapper(final EnergyViewModel range, final int mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override
    public Object invoke(final Object o) {
        final Usage usage = (Usage) o;
        switch (mode) {
            case 0: {
                // energyYearStart 1 gives sumCostRange(0, 12).
                final float rangeCost = usage.sumCostRange(range.energyYearStart - 1, 12);
                return rangeCost;
            }
            case 1:
                return usage.sumCostRange(0, range.currentMonth);
            case 2: {
                final int start = range.energyYearStart;
                final int billingMonth = range.billingMonth;
                // With energyYearStart 4 and billingMonth 2, the pair is sumCostRange(0, 1) and
                // sumCostRange(3, 12). With energyYearStart 2 and billingMonth 4, it is
                // sumCostRange(1, 3) and 0. Equal values take the second branch.
                return start > billingMonth
                        ? new ValuePair(Float.valueOf(usage.sumCostRange(0, billingMonth - 1)), Float.valueOf(usage.sumCostRange(start - 1, 12)))
                        : new ValuePair(Float.valueOf(usage.sumCostRange(start - 1, billingMonth - 1)), Float.valueOf(0.0F));
            }
            case 3: {
                final int start = range.energyYearStart;
                final int billingMonth = range.billingMonth;
                final float cost;
                if (start > billingMonth) {
                    cost = usage.totalCost.amount();
                } else {
                    cost = usage.sumCostRange(start - 1, billingMonth);
                }
                return cost;
            }
            // Gives the same result as mode 1.
            default:
                return usage.sumCostRange(0, range.currentMonth);
        }
    }
}
