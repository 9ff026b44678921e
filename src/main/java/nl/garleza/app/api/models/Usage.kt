package nl.garleza.app.api.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import kotlin.math.floor

/**
 * Meter registers: r180 total, r181 and r182 use at the low and high tariff, r281 and r282 what
 * went back to the grid at those tariffs.
 */
data class Registr(
        val r180: Float = 0f,
        val r181: Float = 0f,
        val r182: Float = 0f,
        val r281: Float = 0f,
        val r282: Float = 0f
) {
    fun sumFirstThree(): Float = r180 + r181 + r182
}

/**
 * Use and cost of one step of a period (an hour of a day, a day of a month, a month of a year).
 */
data class AData(
        val time: LocalDateTime,
        val usage: Registr,
        val cost: Registr
) {
    val timeUsage: Float
        get() = usage.sumFirstThree()
}

/**
 * Use and cost of a period, with the previous period's totals and a step per hour, day or month.
 */
data class Usage(
        @SerializedName("totalUsage") val usageRegisters: Registr,
        @SerializedName("totalUsagePrev") val usagePrevRegisters: Registr,
        @SerializedName("totalCost") val costRegisters: Registr,
        @SerializedName("totalCostPrev") val costPrevRegisters: Registr,
        val aData: List<AData>,
        @SerializedName("totalCost2") val totalCostSum: Float = 0f
) {
    val totalUsage: Float
        get() = usageRegisters.sumFirstThree()

    val totalProduce: Float
        get() = usageRegisters.r281 + usageRegisters.r282

    val totalUsageCost: Float
        get() = costRegisters.sumFirstThree()

    val totalCostPrev: Float
        get() = costPrevRegisters.sumFirstThree()

    /**
     * The cost of the steps from index [from] up to [to], rounded down to cents.
     */
    fun getPeriodCost(from: Int, to: Int): Float {
        var sum = 0f
        for (i in from until to) {
            if (i > -1 && i < aData.size) {
                sum += aData[i].cost.sumFirstThree()
            }
        }
        return (floor(sum * 100.0) / 100.0).toFloat()
    }
}
