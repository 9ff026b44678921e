package api;

import app.api.models.RegisterRequest;
import app.api.models.User;

import http.HttpCall;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The auth host as this version's graph builds it: the token request of LoginApi, registration and
 * the token refresh (the endpoints of the readable LoginAPI).
 */
public interface AuthService extends LoginApi {
    @POST("/api/account/register")
    HttpCall<Void> register(@Body RegisterRequest registerRequest);

    @FormUrlEncoded
    @POST("/token")
    Call<User> refreshToken(@Field("grant_type") String grantType,
                            @Field("refresh_token") String refreshToken,
                            @Field("client_id") String clientId);
}
