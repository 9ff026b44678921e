package app.api.models;

import org.threeten.bp.LocalDateTime;

/**
 * Use and cost of one step of a period (an hour of a day, a day of a month, a month of a year),
 * as the readable AData: its start time, the usage registers and the cost registers.
 */
@kotlinx.serialization.Serializable
public final class UsageItem {
    public static final UsageItemCompanion Companion = new UsageItemCompanion();
    public final LocalDateTime time;
    public final Registr breakdown;
    public final Registr cost;

    public UsageItem(LocalDateTime time, Registr breakdown, Registr cost) {
        this.time = time;
        this.breakdown = breakdown;
        this.cost = cost;
    }
}
