/*
 * Timing constants for the live use case: the polling interval and the graph window length.
 */
package nl.garleza.app.live

const val GRAPH_REFRESH_RATE_SEC = 10L

const val GRAPH_RANGE_MIN = 5L
