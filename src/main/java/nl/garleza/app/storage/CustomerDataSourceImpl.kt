/*
 * Stores one Device as a Gson JSON string under KEY_CUSTOMER_DEVICES in the given preferences and
 * reads it back.
 */
package nl.garleza.app.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import nl.garleza.app.api.models.Device

internal class CustomerDataSourceImpl(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson) : CustomerDataSource {

    override fun saveDevice(device: Device?) {
        sharedPreferences.edit()
                .putString(KEY_CUSTOMER_DEVICES, gson.toJson(device))
                .apply()
    }

    override fun retrieveDevice(): Device? =
            sharedPreferences
                    .getString(KEY_CUSTOMER_DEVICES, "")
                    ?.let {
                        // A missing key gives the empty default and so null, and each save
                        // replaces the previous device.
                        if (it.isEmpty()) null
                        else gson.fromJson(it, Device::class.java)
                    }
}
