// Thin stand-in for ThreeTen's DateTimeFormatter under the obfuscated name the other version's code uses.
package ei;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

/**
 * A date formatter; b makes one from a pattern, g is the ISO time of day, format (or a) writes a
 * date or time with it.
 */
public final class b_2 {

    public static final b_2 g = new b_2(DateTimeFormatter.ISO_LOCAL_TIME);

    public final DateTimeFormatter formatter;

    private b_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static b_2 b(String pattern) {
        return new b_2(DateTimeFormatter.ofPattern(pattern));
    }

    public String format(TemporalAccessor temporal) {
        return formatter.format(temporal);
    }

    public String a(TemporalAccessor temporal) {
        return format(temporal);
    }
}
