/*
 * Forwards a sign-up request to AuthService.register and returns that HttpCall as it is, adding no
 * checks, threading or error handling of its own.
 */
package repositories;

import api.AuthService;

import app.api.models.RegisterRequest;

import http.HttpCall;

/**
 * Account requests of the sign-up screen.
 */
public final class AccountRepository {

    private final AuthService authService;

    public AccountRepository(AuthService authService) {
        this.authService = authService;
    }

    public HttpCall<Void> register(RegisterRequest registerRequest) {
        return authService.register(registerRequest);
    }
}
