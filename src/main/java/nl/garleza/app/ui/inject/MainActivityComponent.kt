/*
 * Dagger component for the MainActivity scope: it draws on ApplicationComponent as a dependency,
 * adds RatingsManagerModule, and injects MainActivity. appComponent returns nothing, so it cannot
 * be chained; call it on its own before build().
 */
package nl.garleza.app.ui.inject

import dagger.Component
import nl.garleza.app.app.ApplicationComponent
import nl.garleza.app.rating.RatingsManagerModule
import nl.garleza.app.ui.MainActivity

@ActivityScope
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [
            RatingsManagerModule::class
        ]
)
interface MainActivityComponent {

    fun inject(mainActivity: MainActivity)

    @Component.Builder
    interface Builder {
        fun appComponent(component: ApplicationComponent)

        fun module(module: RatingsManagerModule): MainActivityComponent.Builder

        fun build(): MainActivityComponent
    }
}
