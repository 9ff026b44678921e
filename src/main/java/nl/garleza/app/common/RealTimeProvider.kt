package nl.garleza.app.common

import java.util.Calendar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * TimeProvider backed by the system clock and default time zone; each call reads the clock anew.
 */
class RealTimeProvider : TimeProvider {

    override fun nowLocalDate() = LocalDate.now()

    override fun now() = Instant.now()

    override fun today(): Calendar = Calendar.getInstance()
}
