/*
 * Gives Dagger the default SharedPreferences of the Application, which the token and customer data
 * source modules take as their SharedPreferences parameter.
 */
package nl.garleza.app.storage

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object StorageModule {

    @Provides
    @JvmStatic
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

}
