package nl.garleza.app.live

import org.threeten.bp.LocalTime

private fun Double?.orZero(): Double {
    return when (this) {
        null -> 0.0
        else -> this
    }
}

/**
 * Null values are dropped, so a series can have gaps or stay empty.
 */
private fun MutableList<Pair<LocalTime, Float>>.addIfNotNull(key: LocalTime, value: Double?) {
    value?.let {
        add(key to it.toFloat())
    }
}
