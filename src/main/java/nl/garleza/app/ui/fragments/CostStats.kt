/*
 * Holds gas and electricity cost totals for days, months, years and billing years, with day and
 * month counts, as one plain value.
 */
package nl.garleza.app.ui.fragments

/**
 * Gas and electricity fields do not follow one fixed order, so named arguments keep each value in
 * its intended field.
 */
data class CostStats(
  val costYesterdayGas: Float,
  val costDayBeforeYesterdayElectricity: Float,
  val costYesterdayElectricity: Float,
  val costDayBeforeYesterdayGas: Float,
  val costMonthGas: Float,
  val costMonthElectricity: Float,
  val costLastMonthGas: Float,
  val costLastMonthElectricity: Float,
  val costLastYearGas: Float,
  val costBillingYearInLastYearGas: Float,
  val costLastYearElectricity: Float,
  val costBillingYearInLastYearElectricity: Float,
  val costYearGas: Float,
  val costYearElectricity: Float,
  val costSameMonthLastYearGas: Float,
  val costSameMonthLastYearElectricity: Float,
  val costLastBillingYearInYearBeforeGas: Float,
  val costLastBillingYearInYearBeforeElectricity: Float,

  val amountDays: Int,
  val amountDaysInCurrentMonth: Int,
  val amountMonth: Int)
