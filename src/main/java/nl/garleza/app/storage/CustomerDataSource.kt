/*
 * Contract for keeping one customer device, which may be null.
 */
package nl.garleza.app.storage

import nl.garleza.app.api.models.Device

interface CustomerDataSource {
    fun saveDevice(device: Device?)

    fun retrieveDevice(): Device?
}
