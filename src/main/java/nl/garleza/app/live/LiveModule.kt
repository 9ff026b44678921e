/*
 * Dagger module that supplies LiveUseCase wherever an ILiveUseCase is injected.
 */
package nl.garleza.app.live

import dagger.Binds
import dagger.Module

@Module
interface LiveModule {
    
    @Binds
    fun bindLiveUseCase(liveUseCase: LiveUseCase): ILiveUseCase
}
