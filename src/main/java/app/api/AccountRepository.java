package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.PasswordChange;

import nl.garleza.app.api.LoginAPI;
import nl.garleza.app.api.models.ChangePasswordRequest;

import retrofit2.KotlinExtensions;

/**
 * Account calls of the profile screen, over the readable login API.
 */
public final class AccountRepository {
    private final LoginAPI loginAPI;

    public AccountRepository(LoginAPI loginAPI) {
        this.loginAPI = loginAPI;
    }

    /**
     * Suspends until POST /api/account/changepassword answers; a non-2xx answer throws HttpException.
     */
    public Object changePassword(String authorization, PasswordChange change, Continuation<? super Unit> continuation) {
        return KotlinExtensions.await(loginAPI.changePassword(authorization,
                new ChangePasswordRequest(change.currentPassword, change.newPassword, change.confirmPassword)), continuation);
    }
}
