package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import prefs.CredentialStore;

import app.costs.BarChartFragment;
import app.costs.BarChartFragment2;
import app.costs.EmailLoginFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import logging.ErrorLogger;

import app.api.models.User;

import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.LoginActivity;

import runtime.Checks;

import social.SocialLoginCallback;

/**
 * One handler whose behaviour is chosen by kind. Each method casts target to the type it needs, so
 * calling a method meant for another kind fails with a ClassCastException.
 */
public final class MultiTypeHandler implements ResponseCallback, SocialLoginCallback, OnChartValueSelectedListener {

    public final int kind;

    public Object target;

    @Override
    public void onFailure(HttpCall response, Throwable th) {
        switch (this.kind) {
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    // The error is shown only while the fragment is attached.
                    if (emailLoginFragment.isAdded()) {
                        EmailLoginFragment.showLoginFailed(emailLoginFragment);
                    }
                    return;
                }
        }
    }

    @Override
    public void onResult(HttpCall response, HttpResponse httpResponse) {
        switch (this.kind) {
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    try {
                        User user = (User) httpResponse.body;
                        // A null body or null token throws here. The catch below then logs it and
                        // shows the login error.
                        user.getClass();
                        String str2 = user.userName;
                        String str3 = user.accessToken;
                        String str4 = user.refreshToken;
                        String str5 = user.accountId;
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("user", str2).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("account_id", str5).apply();
                        CredentialStore tokenDataSource = emailLoginFragment.credentialStore;
                        if (tokenDataSource == null) {
                            Checks.throwUninitialized("tokenDataSource");
                            throw null;
                        }
                        str3.getClass();
                        // The token is stored before its length is checked, so an empty token is
                        // saved too even though the login then fails.
                        tokenDataSource.preferences.edit().putString("token", str3).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("refresh_token", str4)
                                .apply();
                        // Only a non-empty token opens the main screen and finishes the current
                        // activity.
                        if (str3.length() > 0) {
                            emailLoginFragment.showProgress(false);
                            Intent intent = new Intent(emailLoginFragment.requireActivity(), MainComposeActivity.class);
                            Context k = emailLoginFragment.requireActivity();
                            k.getClass();
                            k.startActivity(intent);
                            Activity requireActivity = emailLoginFragment.requireActivity();
                            requireActivity.getClass();
                            requireActivity.finish();
                        } else {
                            EmailLoginFragment.showLoginFailed(emailLoginFragment);
                        }
                    } catch (Exception e11) {
                        ErrorLogger.instance.e(e11);
                        EmailLoginFragment.showLoginFailed(emailLoginFragment);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSocialLoginError(String str) {
        LoginActivity.performLogin((LoginActivity) this.target, "Facebook", str);
    }

    @Override
    public void onError(int i) {}

    @Override
    public void onNothingSelected() {
        switch (this.kind) {
            case 15:
                {
                    BarChart chart = ((BarChartFragment) target).barChart;
                    if (chart == null) {
                        // The call after this throws null in case the helper returns, so execution
                        // never continues with a null chart.
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    return;
                }
            default:
                {
                    BarChart chart = ((BarChartFragment2) target).mChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    return;
                }
        }
    }

    @Override
    public void onValueSelected(Entry state, Highlight value) {
        int kind = this.kind;
        // getClass() is used as a null check: a null argument throws a NullPointerException here.
        state.getClass();
        value.getClass();
        switch (kind) {
            case 15:
                {
                    BarChart chart = ((BarChartFragment) target).barChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(true);
                    return;
                }
            default:
                {
                    float[] stackValues = ((BarEntry) state).getYVals();
                    int stackIndex = value.getStackIndex();
                    // Markers show only if the selected stack index is in range and that segment's
                    // value is positive. With stackValues {3, 0} and index 1 they are hidden.
                    boolean z = stackIndex < stackValues.length && stackValues[stackIndex] > 0.0F;
                    BarChart chart = ((BarChartFragment2) target).mChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(z);
                    return;
                }
        }
    }

    public MultiTypeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
