/*
 * Dagger binds TokenDataSource to a new TokenDataSourceImpl over the SharedPreferences from the
 * graph.
 */
package nl.garleza.app.storage

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object TokenDataSourceModule {

    @Provides
    @JvmStatic
    fun provideTokenDataSource(sharedPreferences: SharedPreferences): TokenDataSource =
            TokenDataSourceImpl(sharedPreferences)

}
