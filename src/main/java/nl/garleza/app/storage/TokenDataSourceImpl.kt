/*
 * Keeps the token as a string under KEY_TOKEN, and retrieve turns an absent value into an empty
 * string.
 */
package nl.garleza.app.storage

import android.content.SharedPreferences

internal class TokenDataSourceImpl(
        private val sharedPreferences: SharedPreferences
) : TokenDataSource {

    override fun save(token: String) {
        sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
    }

    override fun retrieve(): String = sharedPreferences.getString(KEY_TOKEN, "") ?: ""

}
