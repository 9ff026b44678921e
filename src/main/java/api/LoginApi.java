package api;

import app.api.models.User;

import http.HttpCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The auth host's token request (the endpoint of the readable LoginAPI.getResponse), answered with
 * this version's User.
 */
public interface LoginApi {
    @FormUrlEncoded
    @POST("/token")
    HttpCall<User> requestToken(@Field("grant_type") String grantType,
                                @Field("username") String userName,
                                @Field("password") String password,
                                @Field("client_id") String clientId);
}
