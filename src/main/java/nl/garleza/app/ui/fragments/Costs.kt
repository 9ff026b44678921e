/*
 * Holds nine cost figures as one immutable snapshot, changed by copying with a single field
 * replaced.
 */
package nl.garleza.app.ui.fragments

data class Costs(
	val costYesterday: Float,
	val costDayBeforeYesterday: Float,
	val costMonth: Float,
	val costLastMonth: Float,
	val costLastYear: Float,
	val costBillingYearInLastYear: Float,
	val costYear: Float,
	val costSameMonthLastYear: Float,
	val costLastBillingYearInYearBefore: Float
)
