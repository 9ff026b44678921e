package app.data

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.garleza.app.api.GetCustomerAPI
import nl.garleza.app.api.models.Customer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The home screen's customer: GET /api/customer/ over the readable customer API. The answer is
 * delivered on the main thread, as the readable home observes it, so that even a failure at once
 * comes after the home has started collecting the view model's events.
 */
class Repository(private val customerAPI: GetCustomerAPI) {
    suspend fun getCustomer(): Customer = suspendCancellableCoroutine { continuation ->
        val subscription = customerAPI.customer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        continuation.invokeOnCancellation { subscription.dispose() }
    }
}
