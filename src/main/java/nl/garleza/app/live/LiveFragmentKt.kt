/*
 * Private sizing limits for the live graphs: maximum line counts and the total-power line width.
 */
package nl.garleza.app.live

private const val POWER_GRAPH_MAX_LINES = 4

private const val AMPERE_GRAPH_MAX_LINES = 3

private const val POWER_TOTAL_GRAPH_WIDTH = 3f
