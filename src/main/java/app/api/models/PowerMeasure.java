/*
 * Holds a min and max pair of doubles with value equality. Either value may be absent from the
 * input, and an absent value reads as 0.0.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class PowerMeasure {

    public static final PowerMeasureCompanion Companion = new PowerMeasureCompanion();
    public final double min;
    public final double max;

    /**
     * Bit 0 marks min as read and bit 1 marks max. A clear bit keeps 0.0 and ignores the passed
     * value, so seen 2 with max 5.0 yields min 0.0 and max 5.0.
     */
    public PowerMeasure(int seen, double min, double max) {
        if ((seen & 1) == 0) {
            this.min = 0.0d;
        } else {
            this.min = min;
        }
        if ((seen & 2) == 0) {
            this.max = 0.0d;
        } else {
            this.max = max;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerMeasure)) {
            return false;
        }
        PowerMeasure powerMeasure = (PowerMeasure) obj;
        // Double.compare makes NaN equal to itself and keeps -0.0 distinct from 0.0.
        if (Double.compare(this.min, powerMeasure.min) == 0 && Double.compare(this.max, powerMeasure.max) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.min) * 31;
        return Double.hashCode(this.max) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PowerMeasure(min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(')');
        return builder.toString();
    }
}
