/*
 * Holds one selected date, truncated to the start of a day, month or year, and publishes it
 * through a BehaviorSubject so each new subscriber gets the current value at once. Stepping back
 * has no lower bound; stepping forward stops at the period containing today, read from
 * TimeProvider. Instances come only from forFormat, which maps a timestamp format string to the
 * period size.
 */
package nl.garleza.app.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalUnit

class DateSelector private constructor(
    private val timeProvider: TimeProvider,
    initialDate: LocalDate,
    private val truncFunction: (LocalDate) -> LocalDate,
    private val unit: TemporalUnit) {

    /**
     * Truncated once here, so every later plus or minus of one unit stays on a period start.
     */
    private val storedDateSubject = BehaviorSubject.createDefault<LocalDate>(truncFunction(initialDate))

    fun moveDateForward(): Boolean {
        storedDateSubject.value?.let { currentDate ->
            val nowDate = truncFunction(timeProvider.nowLocalDate())
            val forwardDate = currentDate.plus(1, unit)
            // Accepts the step when forwardDate is not after today's period start; in month mode,
            // with today the 20th, nowDate is the 1st, so stepping from the previous month's 1st
            // succeeds and a further step returns false.
            if (!nowDate.isBefore(forwardDate)) {
                storedDateSubject.onNext(forwardDate)
                return true
            }
        }
        return false
    }

    fun moveDateBackward() {
        storedDateSubject.value?.let { currentDate ->
            storedDateSubject.onNext(currentDate.minus(1, unit))
        }
    }

    fun getDateStream(): Observable<LocalDate> {
        // hide() stops callers from casting back to the subject and pushing dates.
        return storedDateSubject.hide()
    }

    companion object {
        private fun forDay(timeProvider: TimeProvider, currentDate: LocalDate): DateSelector = DateSelector(
            timeProvider,
            currentDate,
            { it },
            ChronoUnit.DAYS
        )

        private fun forMonth(timeProvider: TimeProvider, currentDate: LocalDate): DateSelector = DateSelector(
            timeProvider,
            currentDate,
            { it.withDayOfMonth(1) },
            ChronoUnit.MONTHS
        )

        private fun forYear(timeProvider: TimeProvider, currentDate: LocalDate): DateSelector = DateSelector(
            timeProvider,
            currentDate,
            { it.withDayOfMonth(1).withMonth(1) },
            ChronoUnit.YEARS
        )

        @JvmStatic
        fun forFormat(timeStampFormat: String, timeProvider: TimeProvider, initialDate: LocalDate): DateSelector {
            return when(timeStampFormat) {
                "HH:mm" -> forDay(timeProvider, initialDate)
                "dd MMM" -> forMonth(timeProvider, initialDate)
                "MMM" -> forYear(timeProvider, initialDate)
                else -> throw IllegalStateException("ARG_TIME_STAMP_FORMAT is not unknown ($timeStampFormat)")
            }
        }
    }
}
