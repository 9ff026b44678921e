/*
 * Account endpoints. /token takes form-encoded fields and returns a User, either from a user name
 * and password or from a refresh token. The register and change-password calls post request
 * bodies.
 */
package nl.garleza.app.api;

import kotlin.Unit;

import nl.garleza.app.api.models.ChangePasswordRequest;
import nl.garleza.app.api.models.RegisterRequest;
import nl.garleza.app.api.models.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginAPI {
    @FormUrlEncoded
    @POST("/token")
    Call<User> getResponse(@Field("grant_type") String grantType,
                              @Field("username") String userName,
                              @Field("password") String password,
                              @Field("client_id") String clientId);

    /**
     * The first parameter fills the grant_type field, so callers pass the grant type value there.
     * The refresh token itself goes in the refresh parameter, which fills refresh_token.
     */
    @FormUrlEncoded
    @POST("/token")
    Call<User> refreshToken(@Field("grant_type") String refreshToken,
                                       @Field("refresh_token") String refresh,
                                       @Field("client_id") String clientId);

    @POST("/api/account/register")
    Call<Unit> registerCustomer(@Body RegisterRequest registrationRequest);

    /**
     * The caller supplies the whole Authorization header value on each call.
     */
    @POST("/api/account/changepassword")
    Call<Unit> changePassword(@Header("Authorization") String authorization,
                                  @Body ChangePasswordRequest changePasswordRequest);
}
