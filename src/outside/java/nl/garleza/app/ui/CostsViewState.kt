/*
 * States sent to the costs chart: either an error, or three parallel series with x-axis labels
 * keyed by index.
 */
package nl.garleza.app.ui

sealed class CostsViewState {
    object Error : CostsViewState()
    data class Data(
        val xAxis: Map<Float, String>,
        val electricity: List<Float>,
        val gas: List<Float>,
        val total: List<Float>,
    ) : CostsViewState()
}
