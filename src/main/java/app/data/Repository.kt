package app.data

import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.garleza.app.api.GetCustomerAPI
import nl.garleza.app.api.models.Customer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The home screen's customer: GET /api/customer/ over the readable customer API.
 */
class Repository(private val customerAPI: GetCustomerAPI) {
    suspend fun getCustomer(): Customer = suspendCancellableCoroutine { continuation ->
        val subscription = customerAPI.customer.subscribeOn(Schedulers.io())
            .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        continuation.invokeOnCancellation { subscription.dispose() }
    }
}
