package nl.garleza.app.api.models

/**
 * One reading of the P1 meter: power in watts, the price of that power per hour, and the values
 * per phase where the meter has them.
 */
data class LiveEntry(
        val power: Double,
        val eurosPerHour: Double,
        val powerL1: Double?,
        val powerL2: Double?,
        val powerL3: Double?,
        val ampereL1: Double?,
        val ampereL2: Double?,
        val ampereL3: Double?
)

/**
 * The lowest and highest power of the day.
 */
data class PowerMeasure(val min: Double, val max: Double)
