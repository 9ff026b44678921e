package api;

import app.api.models.User;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

/**
 * The auth host's login with a token of another provider (the endpoint of the readable
 * ObtainLocalAccessTokenAPI), answered with this version's User.
 */
public interface LoginService {
    @GET("api/account/ObtainLocalAccessTokenExternal")
    Single<User> login(@Query("provider") String provider, @Query("token") String token);
}
