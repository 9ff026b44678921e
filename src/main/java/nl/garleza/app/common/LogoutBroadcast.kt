/*
 * Sends and matches an in-process logout signal through LocalBroadcastManager; receivers
 * registered with intentFilter() get each sendBroadcast call.
 */
package nl.garleza.app.common

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object LogoutBroadcast {

    private const val ACTION = "logout_broadcast"

    @JvmStatic
    fun sendBroadcast(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(Intent(ACTION))
    }

    @JvmStatic
    fun intentFilter() = IntentFilter(ACTION)

}
