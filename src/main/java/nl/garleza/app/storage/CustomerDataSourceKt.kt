/*
 * Preferences key under which the customer device JSON is stored.
 */
package nl.garleza.app.storage

internal const val KEY_CUSTOMER_DEVICES = "customer_devices"
