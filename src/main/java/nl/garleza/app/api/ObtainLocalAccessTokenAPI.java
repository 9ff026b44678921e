/*
 * Trades an external provider name and token, sent as query parameters, for a User through an
 * RxJava Single.
 */
package nl.garleza.app.api;

import io.reactivex.Single;

import nl.garleza.app.api.models.User;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ObtainLocalAccessTokenAPI {
    @GET("api/account/ObtainLocalAccessTokenExternal")
    Single<User> getToken(@Query("provider") String provider,
                             @Query("token") String token);
}
