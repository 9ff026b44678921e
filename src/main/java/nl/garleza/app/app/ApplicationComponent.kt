package nl.garleza.app.app

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import nl.garleza.app.api.RetrofitModule
// import nl.garleza.app.live.LiveAbsenceFragment // WHEN-BUILT: src/outside/java/nl/garleza/app/live/LiveAbsenceFragment.kt
// import nl.garleza.app.live.LiveFragment // WHEN-BUILT: src/outside/java/nl/garleza/app/live/LiveFragment.kt
import nl.garleza.app.live.LiveModule
import nl.garleza.app.storage.CustomerDataSourceModule
import nl.garleza.app.storage.StorageModule
import nl.garleza.app.storage.TokenDataSourceModule
// import nl.garleza.app.ui.AddAddressActivity // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/AddAddressActivity.java
// import nl.garleza.app.ui.CostsChartActivity // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/CostsChartActivity.java
import nl.garleza.app.ui.CustomerUseCase
import nl.garleza.app.ui.CustomerUseCaseModule
// import nl.garleza.app.ui.ManageAddressesActivity // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
// import nl.garleza.app.ui.UserInformationActivity // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/UserInformationActivity.java
// import nl.garleza.app.ui.fragments.BarChartFragment // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/BarChartFragment.java
// import nl.garleza.app.ui.fragments.CostsFragment // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/CostsFragment.java
import app.costs.EmailLoginFragment
import app.costs.SignUpFragment
// import nl.garleza.app.ui.fragments.StackedBarsChartFragment // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/StackedBarsChartFragment.java

@Singleton
@Component(modules = [
    StorageModule::class,
    TokenDataSourceModule::class,
    CustomerDataSourceModule::class,
    CustomerUseCaseModule::class,
    RetrofitModule::class,
    AppModule::class,
    CommonModule::class,
    LiveModule::class
])
interface ApplicationComponent {

    // fun inject(activity: UserInformationActivity) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/UserInformationActivity.java

    // fun inject(activity: ManageAddressesActivity) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java

    // fun inject(activity: AddAddressActivity) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/AddAddressActivity.java

    // fun inject(activity: CostsChartActivity) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/CostsChartActivity.java

    // fun inject(fragment: StackedBarsChartFragment) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/StackedBarsChartFragment.java

    fun inject(fragment: EmailLoginFragment)

    fun inject(fragment: SignUpFragment)

    // fun inject(fragment: BarChartFragment) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/BarChartFragment.java

    // fun inject(fragment: CostsFragment) // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/fragments/CostsFragment.java

    /**
     * Exposes the use case to code that reads it directly rather than being injected.
     */
    fun getCustomerUseCase() : CustomerUseCase

    // fun inject(liveFragment: LiveFragment) // WHEN-BUILT: src/outside/java/nl/garleza/app/live/LiveFragment.kt

    // fun inject(liveAbsenceFragment: LiveAbsenceFragment) // WHEN-BUILT: src/outside/java/nl/garleza/app/live/LiveAbsenceFragment.kt

    /**
     * The Application must be passed to the builder before build(), so modules can request it as a
     * dependency.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
