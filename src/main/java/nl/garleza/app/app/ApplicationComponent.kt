/*
 * Dagger root graph for the app, assembled from the listed modules and scoped @Singleton, so
 * singleton bindings such as GenericViewModelFactory are shared by every injection made through
 * one component instance. Activities and fragments call the matching inject overload to have their
 * @Inject members filled, while other objects pull dependencies through the getter methods. The
 * Builder takes the Application before build(), which makes it injectable anywhere in the graph.
 */
package nl.garleza.app.app

import android.app.Application
import android.content.SharedPreferences

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import nl.garleza.app.api.GetCustomerAPI
import nl.garleza.app.api.GetUsageAPI
import nl.garleza.app.api.LoginAPI
import nl.garleza.app.api.RetrofitModule
import nl.garleza.app.live.LiveAbsenceFragment
import nl.garleza.app.live.LiveFragment
import nl.garleza.app.live.LiveModule
import nl.garleza.app.storage.CustomerDataSourceModule
import nl.garleza.app.storage.StorageModule
import nl.garleza.app.storage.TokenDataSourceModule
import nl.garleza.app.ui.AddAddressActivity
import nl.garleza.app.ui.CostsChartActivity
import nl.garleza.app.ui.CustomerUseCase
import nl.garleza.app.ui.CustomerUseCaseModule
import nl.garleza.app.ui.ManageAddressesActivity
import nl.garleza.app.ui.UserInformationActivity
import nl.garleza.app.ui.fragments.BarChartFragment
import nl.garleza.app.ui.fragments.CostsFragment
import nl.garleza.app.ui.fragments.StackedBarsChartFragment
import app.costs.EmailLoginFragment
import app.costs.SignUpFragment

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

    fun inject(activity: UserInformationActivity)

    fun inject(activity: ManageAddressesActivity)

    fun inject(activity: AddAddressActivity)

    fun inject(activity: CostsChartActivity)

    fun inject(fragment: StackedBarsChartFragment)

    fun inject(fragment: EmailLoginFragment)

    fun inject(fragment: SignUpFragment)

    fun inject(fragment: BarChartFragment)

    fun inject(fragment: CostsFragment)

    /**
     * Provision methods hand out graph instances directly, for callers that build their own
     * objects instead of being member-injected.
     */
    fun getCustomerUseCase() : CustomerUseCase

    /**
     * The customer and login APIs and the preferences, for the user-information screen's view model.
     */
    fun getCustomerAPI(): GetCustomerAPI

    fun getLoginAPI(): LoginAPI

    fun getSharedPreferences(): SharedPreferences

    /**
     * The usage API, for the other version's costs view model.
     */
    fun getUsageAPI(): GetUsageAPI

    fun inject(liveFragment: LiveFragment)

    fun inject(liveAbsenceFragment: LiveAbsenceFragment)

    @Component.Builder
    interface Builder {

        // Binds the given Application into the graph; build() throws if this was not called first.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
