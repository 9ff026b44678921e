/*
 * Holds one snapshot of live readings: scalar totals, min and max, price, plus seven time series,
 * each a list of time-of-day and value pairs, for total power, three power phases and three ampere
 * channels.
 */
package nl.garleza.app.live

import org.threeten.bp.LocalTime

/**
 * Only measuredAt and totalSpanning may be null, and powerDelta defaults to 0 when omitted.
 */
data class LiveViewModelData(
    val min: Double,
    val max: Double,
    val measuredAt: LocalTime?,
    val pricePerHour: Double,
    val totalPower: Double,
    val totalSpanning: Double?,

    val powerTotal: List<Pair<LocalTime, Float>>,
    val powerPhaseOne: List<Pair<LocalTime, Float>>,
    val powerPhaseTwo: List<Pair<LocalTime, Float>>,
    val powerPhaseThree: List<Pair<LocalTime, Float>>,
    val ampereOne: List<Pair<LocalTime, Float>>,
    val ampereTwo: List<Pair<LocalTime, Float>>,
    val ampereThree: List<Pair<LocalTime, Float>>,
    val powerDelta: Float = 0f
)
