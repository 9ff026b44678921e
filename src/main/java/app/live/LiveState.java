package app.live;

import app.api.models.LiveEntry;
import app.api.models.PowerMeasure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * What the live screen shows, as the readable LiveViewModelData: the day's lowest and highest
 * power, the latest reading's time, price per hour, power and summed current, the change in
 * power against the previous state in percent, and each line as (time of day, value) points in
 * the readings' order.
 */
public final class LiveState {
    public final double minPower;
    public final double maxPower;
    public final LocalTime measuredAt;
    public final double pricePerHour;
    public final double totalPower;
    public final double totalSpanning;
    public final float totalPowerDelta;
    public final List<Pair<LocalTime, Float>> totalPowerPoints = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> powerL1Points = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> powerL2Points = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> powerL3Points = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> ampereL1Points = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> ampereL2Points = new ArrayList<>();
    public final List<Pair<LocalTime, Float>> ampereL3Points = new ArrayList<>();

    private LiveState(double minPower, double maxPower, LocalTime measuredAt, double pricePerHour, double totalPower,
            double totalSpanning, float totalPowerDelta) {
        this.minPower = minPower;
        this.maxPower = maxPower;
        this.measuredAt = measuredAt;
        this.pricePerHour = pricePerHour;
        this.totalPower = totalPower;
        this.totalSpanning = totalSpanning;
        this.totalPowerDelta = totalPowerDelta;
    }

    /**
     * The state of readings keyed by instant and the day's power measure. The latest instant gives
     * the time, price, power and current; with no readings they are null and 0. A phase value the
     * meter did not give leaves a gap in its line.
     */
    public static LiveState of(Map<Instant, LiveEntry> entries, PowerMeasure measure) {
        Instant lastKey = null;
        for (Instant key : entries.keySet()) {
            if (lastKey == null || key.isAfter(lastKey)) lastKey = key;
        }
        LiveEntry last = lastKey == null ? null : entries.get(lastKey);
        LiveState state = new LiveState(measure.min, measure.max, lastKey == null ? null : time(lastKey),
                last == null ? 0.0 : last.eurosPerHour, last == null ? 0.0 : last.power,
                last == null ? 0.0 : orZero(last.ampereL1) + orZero(last.ampereL2) + orZero(last.ampereL3), 0f);
        for (Map.Entry<Instant, LiveEntry> entry : entries.entrySet()) {
            LocalTime time = time(entry.getKey());
            LiveEntry value = entry.getValue();
            state.totalPowerPoints.add(new Pair<>(time, (float) value.power));
            add(state.powerL1Points, time, value.powerL1);
            add(state.powerL2Points, time, value.powerL2);
            add(state.powerL3Points, time, value.powerL3);
            add(state.ampereL1Points, time, value.ampereL1);
            add(state.ampereL2Points, time, value.ampereL2);
            add(state.ampereL3Points, time, value.ampereL3);
        }
        return state;
    }

    /** This state with the change of its power against the previous state's, in percent: 10 W to 12 W is 20; after 0 W it is 0. */
    public LiveState after(LiveState previous) {
        LiveState state = new LiveState(minPower, maxPower, measuredAt, pricePerHour, totalPower, totalSpanning,
                previous.totalPower == 0 ? 0f : (float) ((totalPower - previous.totalPower) / previous.totalPower) * 100);
        state.totalPowerPoints.addAll(totalPowerPoints);
        state.powerL1Points.addAll(powerL1Points);
        state.powerL2Points.addAll(powerL2Points);
        state.powerL3Points.addAll(powerL3Points);
        state.ampereL1Points.addAll(ampereL1Points);
        state.ampereL2Points.addAll(ampereL2Points);
        state.ampereL3Points.addAll(ampereL3Points);
        return state;
    }

    private static LocalTime time(Instant instant) {
        return LocalTime.from(instant.atZone(ZoneId.systemDefault()));
    }

    private static double orZero(Double value) {
        return value == null ? 0.0 : value;
    }

    private static void add(List<Pair<LocalTime, Float>> points, LocalTime time, Double value) {
        if (value != null) points.add(new Pair<>(time, value.floatValue()));
    }
}
