/*
 * Clock abstraction, so date logic such as DateSelector can be given a fixed time.
 */
package nl.garleza.app.common

import java.util.Calendar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

interface TimeProvider {

    fun nowLocalDate(): LocalDate

    fun now(): Instant

    fun today(): Calendar
}
