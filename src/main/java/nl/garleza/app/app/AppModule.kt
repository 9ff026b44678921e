/*
 * Binds LiveViewModel into the class-keyed view-model map and supplies GenericViewModelFactory
 * wherever a ViewModelProvider.Factory is injected.
 */
package nl.garleza.app.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import nl.garleza.app.common.GenericViewModelFactory
import nl.garleza.app.live.LiveViewModel

@Module
interface AppModule {
    /**
     * GenericViewModelFactory finds this provider by the class given in the ViewModelKey entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveViewModel::class)
    fun bindUserViewModel(userViewModel: LiveViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: GenericViewModelFactory): ViewModelProvider.Factory
}
