/*
 * Formats MPAndroidChart axis and value numbers as text. The kind chosen at construction decides
 * how the shared obj is read. Label-map kinds look up the value as an exact Float key and fall
 * back to the number's own text. The decimal kind uses a DecimalFormat built by setDecimalPlaces,
 * and the time kind reads the value as a second of the day.
 */
package address;

import app.costs.BarChartFragment;
import app.costs.ElectricityBarChartFragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * kind decides how obj is read: 0 is a label map, 1 is BarChartFragment.formatCache, 2 is
 * ElectricityBarChartFragment.extraValues, 3 is a DecimalFormat, anything else is a formatter of the
 * time of day, the value being seconds since midnight. An obj of the wrong type throws ClassCastException.
 */
public final class ChartValueFormatter extends ValueFormatter {
    public final int kind;
    /**
     * Not final, because setDecimalPlaces replaces it with a new DecimalFormat.
     */
    public Object obj;

    /**
     * Time-of-day formatter with ISO_LOCAL_TIME, so 3661f prints as 01:01:01.
     */
    public ChartValueFormatter() {
        this.kind = 4;
        this.obj = DateTimeFormatter.ISO_LOCAL_TIME;
    }

    @Override
    public final String getFormattedValue(float f) {
        String str2;
        switch (this.kind) {
            case 0:
                // The lookup needs an exact key, so a value between indexes such as 1.5 falls back
                // to "1.5".
                String labels = (String) ((LinkedHashMap) this.obj).get(Float.valueOf(f));
                if (labels != null) {
                    return labels;
                }
                return String.valueOf(f);
            case 1:
                BarChartFragment barChartFragment = (BarChartFragment) this.obj;
                HashMap hashMap = barChartFragment.formatCache;
                hashMap.getClass();
                // The cache is read only for values up to its size. Any larger value prints as
                // plain number text.
                if (f <= hashMap.size()) {
                    HashMap hashMap2 = barChartFragment.formatCache;
                    hashMap2.getClass();
                    str2 = (String) hashMap2.get(Float.valueOf(f));
                } else {
                    str2 = null;
                }
                if (str2 != null) {
                    return str2;
                }
                return String.valueOf(f);
            case 2:
                HashMap hashMap3 = ((ElectricityBarChartFragment) this.obj).extraValues;
                hashMap3.getClass();
                String str3 = (String) hashMap3.get(Float.valueOf(f));
                if (str3 != null) {
                    return str3;
                }
                return String.valueOf(f);
            case 3:
                return ((DecimalFormat) this.obj).format(f);
            default:
                // The cast to long drops the fraction. LocalTime.ofSecondOfDay throws
                // DateTimeException for values outside 0 to 86399.
                return ((DateTimeFormatter) this.obj).format(LocalTime.ofSecondOfDay((long) f));
        }
    }

    /**
     * Builds a grouping pattern with i zeros after a decimal point. For example, 2 gives
     * "###,###,###,##0.00", while 0 or a negative count gives no decimal point, so whole numbers
     * are shown.
     */
    public void setDecimalPlaces(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.obj = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    public ChartValueFormatter(int i, Object obj) {
        this.kind = i;
        this.obj = obj;
    }

    /**
     * The argument is the number of decimal places, and the kind is 3 whatever it is.
     */
    public ChartValueFormatter(int i) {
        this.kind = 3;
        setDecimalPlaces(i);
    }
}
