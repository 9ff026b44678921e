/*
 * Collapses usage records into one record per clock hour by adding up every usage and cost
 * register field. The result is keyed by the hour start and kept in time order.
 */
package nl.garleza.app.ui

import java.util.SortedMap
import kotlin.jvm.JvmStatic
import nl.garleza.app.api.models.AData
import nl.garleza.app.api.models.Registr
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Sums usages and costs per hour so the data points line up.
 */
object UsageDataNormalizer {

    /**
     * Get normalized per hour data
     */
    @JvmStatic
    fun normalize(data: List<AData>): SortedMap<LocalDateTime, AData> = data
            .groupByTo(sortedMapOf()) {
                // Truncating to the hour puts, for example, 10:05 and 10:55 into the 10:00 bucket.
                // Grouping into a sorted map keeps the buckets in time order.
                it.time.truncatedTo(ChronoUnit.HOURS)
            }.mapValues {
                // Reduce starts from the hour's first record, so that record's time and any fields
                // that are not summed are kept. Each group holds at least one record, so reduce
                // never sees an empty list.
                it.value.reduce { acc, aData ->
                    acc.copy(
                            usage = Registr(aData.usage.r180 + acc.usage.r180,
                                    aData.usage.r181 + acc.usage.r181,
                                    aData.usage.r182 + acc.usage.r182,
                                    aData.usage.r281 + acc.usage.r281,
                                    aData.usage.r282 + acc.usage.r282),
                            cost = Registr(acc.cost.r180 + aData.cost.r180,
                                    acc.cost.r181 + aData.cost.r181,
                                    acc.cost.r182 + aData.cost.r182,
                                    acc.cost.r281 + aData.cost.r281,
                                    acc.cost.r282 + aData.cost.r282)
                    )
                }
            }.toSortedMap()
}
