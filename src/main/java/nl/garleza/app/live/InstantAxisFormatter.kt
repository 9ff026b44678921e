/*
 * Chart axis formatter that reads each float value as seconds since midnight and prints it as an
 * ISO local time.
 */
package nl.garleza.app.live

import com.github.mikephil.charting.formatter.ValueFormatter
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

internal class InstantAxisFormatter : ValueFormatter() {

    private val formatter = DateTimeFormatter.ISO_LOCAL_TIME

    override fun getFormattedValue(value: Float): String {
        // toLong drops the fraction, so 3661.7 gives 01:01:01; values of a day or more make
        // ofSecondOfDay throw.
        val time = LocalTime.ofSecondOfDay(value.toLong())
        return formatter.format(time)
    }
}
