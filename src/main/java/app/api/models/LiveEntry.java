/*
 * Holds one live reading: power and eurosPerHour as plain doubles, plus six nullable Double values
 * from powerL1 to ampereL3. Instances come from LiveEntrySerializer, which passes a bit mask of
 * the elements it read. The constructor accepts the values only when all eight were present,
 * including those whose value is null. equals, hashCode and toString cover all eight fields.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LiveEntry {

    public static final LiveEntryCompanion Companion = new LiveEntryCompanion();

    public final double power;

    public final double eurosPerHour;

    /**
     * Null is a legal value, but the element itself must still appear in the input when decoding.
     */
    public final Double powerL1;

    public final Double powerL2;

    public final Double powerL3;

    public final Double ampereL1;

    public final Double ampereL2;

    public final Double ampereL3;

    /**
     * 255 has the low eight bits set. A reading without ampereL3 (bit 7) gives seen 127, and 127 &
     * 255 is not 255, so the missing-field helper is called. A key that is present with a null
     * value still counts as read.
     */
    public LiveEntry(int seen, double power, double eurosPerHour, Double powerL1, Double powerL2, Double powerL3, Double ampereL1, Double ampereL2, Double ampereL3) {
        // All eight elements are required.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, LiveEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.power = power;
        this.eurosPerHour = eurosPerHour;
        this.powerL1 = powerL1;
        this.powerL2 = powerL2;
        this.powerL3 = powerL3;
        this.ampereL1 = ampereL1;
        this.ampereL2 = ampereL2;
        this.ampereL3 = ampereL3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEntry)) {
            return false;
        }
        LiveEntry liveEntry = (LiveEntry) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // boxed fields use a null-aware comparison.
        if (Double.compare(this.power, liveEntry.power) == 0 && Double.compare(this.eurosPerHour, liveEntry.eurosPerHour) == 0 && Intrinsics.areEqual(this.powerL1, liveEntry.powerL1) && Intrinsics.areEqual(this.powerL2, liveEntry.powerL2) && Intrinsics.areEqual(this.powerL3, liveEntry.powerL3) && Intrinsics.areEqual(this.ampereL1, liveEntry.ampereL1) && Intrinsics.areEqual(this.ampereL2, liveEntry.ampereL2) && Intrinsics.areEqual(this.ampereL3, liveEntry.ampereL3)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds power, then eurosPerHour, with multiplier 31, then each nullable field in
        // declaration order, counting a null as 0.
        int result = (Double.hashCode(this.eurosPerHour) + Double.hashCode(this.power) * 31) * 31;
        Double powerL1 = this.powerL1;
        // Holds ampereL3's contribution. It stays 0 when that field is null and is added without a
        // final multiply.
        int tail = 0;
        int hashCode = (result + (powerL1 == null ? 0 : powerL1.hashCode())) * 31;
        Double powerL2 = this.powerL2;
        int hashCode2 = (hashCode + (powerL2 == null ? 0 : powerL2.hashCode())) * 31;
        Double powerL3 = this.powerL3;
        int hashCode3 = (hashCode2 + (powerL3 == null ? 0 : powerL3.hashCode())) * 31;
        Double ampereL1 = this.ampereL1;
        int hashCode4 = (hashCode3 + (ampereL1 == null ? 0 : ampereL1.hashCode())) * 31;
        Double ampereL2 = this.ampereL2;
        int hashCode5 = (hashCode4 + (ampereL2 == null ? 0 : ampereL2.hashCode())) * 31;
        Double ampereL3 = this.ampereL3;
        if (ampereL3 != null) {
            tail = ampereL3.hashCode();
        }
        return hashCode5 + tail;
    }

    @Override
    public final String toString() {
        // Nullable fields print as null when they hold no value.
        StringBuilder builder = new StringBuilder("LiveEntry(power=");
        builder.append(this.power);
        builder.append(", eurosPerHour=");
        builder.append(this.eurosPerHour);
        builder.append(", powerL1=");
        builder.append(this.powerL1);
        builder.append(", powerL2=");
        builder.append(this.powerL2);
        builder.append(", powerL3=");
        builder.append(this.powerL3);
        builder.append(", ampereL1=");
        builder.append(this.ampereL1);
        builder.append(", ampereL2=");
        builder.append(this.ampereL2);
        builder.append(", ampereL3=");
        builder.append(this.ampereL3);
        builder.append(')');
        return builder.toString();
    }
}
