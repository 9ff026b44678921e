/*
 * Dagger binds CustomerDataSource to CustomerDataSourceImpl, taking preferences and Gson from the
 * graph; it is unscoped, so each injection gets a new instance.
 */
package nl.garleza.app.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object CustomerDataSourceModule {

    @Provides
    @JvmStatic
    fun provideDataSource(
        sharedPreferences: SharedPreferences,
        gson: Gson,
    ): CustomerDataSource =
        CustomerDataSourceImpl(sharedPreferences, gson)
}
