/*
 * Adds a bearer Authorization header to each request that passes through the client it is
 * installed in.
 */
package nl.garleza.app.api

import javax.inject.Inject
import nl.garleza.app.storage.TokenDataSource
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(
    private val tokenDataSource: TokenDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token is read from tokenDataSource on every call, so a stored token that changes
        // applies from the next request on.
        val builder = request.newBuilder().addHeader(HEADER_AUTH, "Bearer " + tokenDataSource.retrieve())
        return chain.proceed(builder.build())
    }
}

private const val HEADER_AUTH = "Authorization"
