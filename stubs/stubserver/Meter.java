// Stand-in for the app's backend (the real one is not available): used by the tests and by the
// README's quick start. This file computes meter readings, costs and live samples from the seed.
package stubserver;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Readings are never stored: the consumption of one meter in one local hour is a pure function of
 * the EAN, the hour and the seed's profile (with a deterministic pseudo-random spread), so any
 * date gives the same answer every time. Registers, as the app's Registr model has them:
 * r180 = gas (m3); r181 / r182 = electricity taken in low / normal tariff (kWh);
 * r281 / r282 = electricity fed back in low / normal tariff (kWh). A register's cost is its usage
 * times the tariff in force on that day (feed-back tariffs are negative: a credit).
 */
final class Meter {
    static final DateTimeFormatter ITEM_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] REGISTERS = {"r180", "r181", "r182", "r281", "r282"};

    private final Seed seed;
    private final ZoneId zone;
    private final Map<String, LocalDate> dates = new HashMap<>(); // parsed seed dates

    Meter(Seed seed, ZoneId zone) {
        this.seed = seed;
        this.zone = zone;
    }

    /** A /p4 period: [start, end) in buckets of one unit, preceded by the period at prevStart. */
    private record Span(LocalDateTime start, LocalDateTime end, ChronoUnit bucket, LocalDateTime prevStart) {
        static Span parse(String arg) {
            if (!arg.matches("\\d{4}|\\d{6}|\\d{8}")) {
                throw new IllegalArgumentException("date must be yyyyMMdd, yyyyMM or yyyy: " + arg);
            }
            if (arg.length() == 8) {
                LocalDateTime s = LocalDate.parse(arg, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay();
                return new Span(s, s.plusDays(1), ChronoUnit.HOURS, s.minusDays(1));
            }
            if (arg.length() == 6) {
                LocalDateTime s = YearMonth.parse(arg, DateTimeFormatter.ofPattern("uuuuMM")).atDay(1).atStartOfDay();
                return new Span(s, s.plusMonths(1), ChronoUnit.DAYS, s.minusMonths(1));
            }
            LocalDateTime s = Year.parse(arg).atDay(1).atStartOfDay();
            return new Span(s, s.plusYears(1), ChronoUnit.MONTHS, s.minusYears(1));
        }
    }

    /**
     * The Usage answer for one EAN: aData has one item per hour (day), day (month) or month (year)
     * from the period's start up to the last complete hour before now; totals cover the same
     * hours, the *Prev totals the whole previous period (as far as it lies before now).
     */
    Map<String, Object> usage(Seed.RegistryEntry meter, String dateArg, LocalDateTime now) {
        Span span = Span.parse(dateArg);
        LocalDateTime limit = now.truncatedTo(ChronoUnit.HOURS);
        List<Object> items = new ArrayList<>();
        double[][] cur = sum(meter, span.start(), span.end(), span.bucket(), limit, items);
        double[][] prev = sum(meter, span.prevStart(), span.start(), span.bucket(), limit, null);
        Map<String, Object> usage = new LinkedHashMap<>();
        usage.put("totalUsage", registr(cur[0], 3));
        usage.put("totalUsagePrev", registr(prev[0], 3));
        usage.put("totalCost", registr(cur[1], 4));
        usage.put("totalCostPrev", registr(prev[1], 4));
        usage.put("aData", items);
        usage.put("totalCost2", round(total(cur[1]), 2));
        return usage;
    }

    /** Average cost per month over the last twelve months, as a starting monthly payment. */
    double monthlyEstimate(List<Seed.RegistryEntry> meters, LocalDateTime now) {
        LocalDateTime limit = now.truncatedTo(ChronoUnit.HOURS);
        double cost = 0;
        for (Seed.RegistryEntry m : meters) {
            cost += total(sum(m, limit.minusYears(1), limit, ChronoUnit.MONTHS, limit, null)[1]);
        }
        return round(cost / 12, 2);
    }

    /** Sums usage and cost per bucket over [start, end) for hours ending by limit; [0]=usage, [1]=cost. */
    private double[][] sum(Seed.RegistryEntry meter, LocalDateTime start, LocalDateTime end,
                           ChronoUnit bucket, LocalDateTime limit, List<Object> items) {
        double[] usage = new double[5];
        double[] cost = new double[5];
        for (LocalDateTime b = start; b.isBefore(end) && b.isBefore(limit); b = b.plus(1, bucket)) {
            double[] u = new double[5];
            double[] c = new double[5];
            LocalDateTime bucketEnd = b.plus(1, bucket);
            for (LocalDateTime h = b; h.isBefore(bucketEnd) && h.isBefore(limit); h = h.plusHours(1)) {
                double[] reading = hour(meter, h);
                double[] price = tariff(meter.type, h.toLocalDate());
                for (int i = 0; i < 5; i++) {
                    u[i] += reading[i];
                    c[i] += reading[i] * price[i];
                }
            }
            for (int i = 0; i < 5; i++) {
                usage[i] += u[i];
                cost[i] += c[i];
            }
            if (items != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("time", b.format(ITEM_TIME));
                item.put("usage", registr(u, 3));
                item.put("cost", registr(c, 4));
                items.add(item);
            }
        }
        return new double[][] {usage, cost};
    }

    /** The five registers' usage of one meter in the local hour starting at h. */
    double[] hour(Seed.RegistryEntry meter, LocalDateTime h) {
        double[] r = new double[5];
        if (meter.dataFrom != null && h.toLocalDate().isBefore(date(meter.dataFrom))) {
            return r;
        }
        Seed.Profile p = profile(meter.type);
        long key = h.toEpochSecond(ZoneOffset.UTC) / 3600;
        int hr = h.getHour();
        int month = h.getMonthValue() - 1;
        double consumption = meter.scale * p.consumption[hr] * p.consumptionMonthFactor[month]
                * (isWeekend(h) ? p.weekendFactor : 1) * (1 + p.noise * noise(meter.ean, key, 1));
        if (isGas(meter)) {
            r[0] = round(consumption, 3);
            return r;
        }
        double production = meter.solarScale * p.production[hr] * p.productionMonthFactor[month]
                * (1 + p.noise * noise(meter.ean, key, 2));
        int low = isOffPeak(h) ? 0 : 1;
        r[1 + low] = round(Math.max(consumption - production, 0), 3);
        r[3 + low] = round(Math.max(production - consumption, 0), 3);
        return r;
    }

    /** Live samples of the newest count sample times up to now, newest first, keyed by ISO instant. */
    Map<String, Object> liveEntries(Seed.RegistryEntry meter, Instant now, int count) {
        int step = seed.live.sampleSeconds;
        long newest = Math.floorDiv(now.getEpochSecond(), step) * step;
        Map<String, Object> entries = new LinkedHashMap<>();
        for (int k = 0; k < count; k++) {
            Instant t = Instant.ofEpochSecond(newest - (long) k * step);
            entries.put(t.toString(), liveEntry(meter, t));
        }
        return entries;
    }

    private Map<String, Object> liveEntry(Seed.RegistryEntry meter, Instant t) {
        double power = livePower(meter, t);
        LocalDateTime local = LocalDateTime.ofInstant(t, zone);
        // Taking power costs the normal price; feeding back (power < 0) earns the feed-back price.
        double price = tariff("ELK", local.toLocalDate())[(isOffPeak(local) ? 1 : 2) + (power < 0 ? 2 : 0)];
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("power", power);
        e.put("eurosPerHour", round(Math.abs(power) / 1000 * price, 4));
        double[] share = seed.live.phaseShare;
        for (int i = 0; i < 3; i++) {
            e.put("powerL" + (i + 1), round(power * share[i], 1));
        }
        for (int i = 0; i < 3; i++) {
            e.put("ampereL" + (i + 1), round(Math.abs(power) * share[i] / seed.live.volts, 2));
        }
        return e;
    }

    /** {min, max} of the live power over today's samples (local day) up to now. */
    double[] minMax(Seed.RegistryEntry meter, Instant now) {
        int step = seed.live.sampleSeconds;
        long midnight = LocalDateTime.ofInstant(now, zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
        long first = Math.floorDiv(midnight + step - 1, step) * step;
        long newest = Math.floorDiv(now.getEpochSecond(), step) * step;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (long s = first; s <= newest; s += step) {
            double w = livePower(meter, Instant.ofEpochSecond(s));
            min = Math.min(min, w);
            max = Math.max(max, w);
        }
        return min > max ? new double[] {0, 0} : new double[] {min, max};
    }

    /**
     * Net power (W) at t, negative while feeding back: the hourly profiles interpolated by minute,
     * with a per-sample spread.
     */
    private double livePower(Seed.RegistryEntry meter, Instant t) {
        LocalDateTime lt = LocalDateTime.ofInstant(t, zone);
        Seed.Profile p = profile("ELK");
        double f = (lt.getMinute() * 60 + lt.getSecond()) / 3600.0;
        int h = lt.getHour();
        int next = (h + 1) % 24;
        int month = lt.getMonthValue() - 1;
        double consumption = meter.scale * (p.consumption[h] * (1 - f) + p.consumption[next] * f)
                * p.consumptionMonthFactor[month] * (isWeekend(lt) ? p.weekendFactor : 1);
        double production = meter.solarScale * (p.production[h] * (1 - f) + p.production[next] * f)
                * p.productionMonthFactor[month];
        long key = t.getEpochSecond() / seed.live.sampleSeconds;
        double watts = (consumption - production) * 1000 * (1 + seed.live.noise * noise(meter.ean, key, 3));
        return round(watts, 1);
    }

    /** Prices per register (r180..r282) for a meter type on a date: the last tariff from on or before it. */
    double[] tariff(String type, LocalDate date) {
        Seed.Tariff chosen = seed.tariffs.isEmpty() ? null : seed.tariffs.get(0);
        for (Seed.Tariff t : seed.tariffs) {
            if (!date(t.from).isAfter(date)) {
                chosen = t;
            }
        }
        double[] price = new double[5];
        Map<String, Double> prices = chosen == null ? null : chosen.prices.get(type);
        for (int i = 0; prices != null && i < 5; i++) {
            price[i] = prices.getOrDefault(REGISTERS[i], 0.0);
        }
        return price;
    }

    private LocalDate date(String text) {
        return dates.computeIfAbsent(text, LocalDate::parse);
    }

    static boolean isGas(Seed.RegistryEntry meter) {
        return "GAS".equals(meter.type);
    }

    private Seed.Profile profile(String type) {
        Seed.Profile p = seed.profiles.get(type);
        if (p == null) {
            throw new IllegalStateException("seed has no profile for meter type " + type);
        }
        return p;
    }

    private boolean isOffPeak(LocalDateTime t) {
        Seed.OffPeak o = seed.offPeak;
        return (o.weekends && isWeekend(t)) || t.getHour() >= o.fromHour || t.getHour() < o.toHour;
    }

    private static boolean isWeekend(LocalDateTime t) {
        return t.getDayOfWeek() == DayOfWeek.SATURDAY || t.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** A value in [-1, 1) fixed by (text, n, salt): the same hour always gets the same spread. */
    private static double noise(String text, long n, int salt) {
        long x = text.hashCode() * 0x9E3779B97F4A7C15L + n * 0xBF58476D1CE4E5B9L + salt * 0x94D049BB133111EBL;
        x = (x ^ (x >>> 30)) * 0xBF58476D1CE4E5B9L;
        x = (x ^ (x >>> 27)) * 0x94D049BB133111EBL;
        x ^= x >>> 31;
        return (x >>> 11) * 0x1.0p-53 * 2 - 1;
    }

    private static Map<String, Object> registr(double[] values, int decimals) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) {
            r.put(REGISTERS[i], round(values[i], decimals));
        }
        return r;
    }

    private static double total(double[] values) {
        double s = 0;
        for (double v : values) {
            s += v;
        }
        return s;
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        double r = Math.round(v * f) / f;
        return r == 0 ? 0.0 : r;
    }
}
