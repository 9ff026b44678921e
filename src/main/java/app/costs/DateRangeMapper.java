package app.costs;

import app.functional.UnaryFunction;
import kotlin.Pair;

import nl.garleza.app.api.models.Usage;

/**
 * Maps a Usage to a Float cost total or, in mode 2, to a Pair of two Floats.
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
    public Object apply(final Object o) {
        final Usage usage = (Usage) o;
        switch (mode) {
            case 0: {
                // energyYearStart 1 gives getPeriodCost(0, 12).
                final float rangeCost = usage.getPeriodCost(range.energyYearStart - 1, 12);
                return rangeCost;
            }
            case 1:
                return usage.getPeriodCost(0, range.dayOfMonth);
            case 2: {
                final int start = range.energyYearStart;
                final int billingMonth = range.monthOfYear;
                // With energyYearStart 4 and billingMonth 2, the pair is getPeriodCost(0, 1) and
                // getPeriodCost(3, 12). With energyYearStart 2 and billingMonth 4, it is
                // getPeriodCost(1, 3) and 0. Equal values take the second branch.
                return start > billingMonth
                        ? new Pair(Float.valueOf(usage.getPeriodCost(0, billingMonth - 1)), Float.valueOf(usage.getPeriodCost(start - 1, 12)))
                        : new Pair(Float.valueOf(usage.getPeriodCost(start - 1, billingMonth - 1)), Float.valueOf(0.0F));
            }
            case 3: {
                final int start = range.energyYearStart;
                final int billingMonth = range.monthOfYear;
                final float cost;
                if (start > billingMonth) {
                    cost = usage.getTotalUsageCost();
                } else {
                    cost = usage.getPeriodCost(start - 1, billingMonth);
                }
                return cost;
            }
            // Gives the same result as mode 1.
            default:
                return usage.getPeriodCost(0, range.dayOfMonth);
        }
    }
}
