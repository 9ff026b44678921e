/*
 * Dagger module that builds the use case from an injected API and data source, so callers depend
 * only on the interface.
 */
package nl.garleza.app.ui

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import nl.garleza.app.api.GetCustomerAPI
import nl.garleza.app.storage.CustomerDataSource

@Module
object CustomerUseCaseModule {

    @JvmStatic
    @Provides
    fun provideCustomerUseCase(customerApi: GetCustomerAPI, customerDataSource: CustomerDataSource): CustomerUseCase {
        return CustomerUseCaseImpl(customerApi, customerDataSource)
    }
}
