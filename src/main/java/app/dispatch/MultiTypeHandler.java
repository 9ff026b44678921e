/*
 * Routes the results of network calls, a social-login error and bar chart selection events to one
 * of several screens, choosing the behaviour from the kind code given at construction. In each
 * callback the target is cast to the screen type that kind expects: 8 is the address form, 16 is
 * email login, 15 is the general bar chart, and any other kind in the chart callbacks is the
 * electricity chart. If kind and target don't match, the cast fails with a ClassCastException only
 * when a callback runs. Network results for kinds other than 8 or 16 are ignored.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.CollectionsKt;

import model.AddressEntry;

import prefs.CredentialStore;

import app.costs.BarChartFragment;
import app.costs.ElectricityBarChartFragment;
import app.costs.EmailLoginFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import app.api.models.User;

import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.LoginActivity;
import nl.garleza.app.ui.widget.ClickToSelectEditText;


import social.SocialLoginCallback;

public final class MultiTypeHandler implements Callback, SocialLoginCallback, OnChartValueSelectedListener {

    /**
     * Picks the branch in every switch below, and stays fixed after construction.
     */
    public final int kind;

    /**
     * Holds the screen that each callback acts on, and its runtime type has to match kind.
     */
    public Object target;

    @Override
    public void onFailure(Call response, Throwable th) {
        // Any kind other than 8 or 16 falls through the switch, so its failure is dropped without
        // a trace.
        switch (this.kind) {
            case 8:
                {
                    AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                    int i = AddAddressActivity.defaultFlag;
                    AlertDialog.Builder builder = new AlertDialog.Builder(addAddressActivity);
                    builder.setMessage(R.string.operation_failed);
                    // A null listener means the OK button only dismisses the dialog.
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    // The failure is only shown while the fragment is attached, because a detached
                    // fragment has no screen to show it on.
                    if (emailLoginFragment.isAdded()) {
                        EmailLoginFragment.showLoginFailed(emailLoginFragment);
                    }
                    return;
                }
        }
    }

    @Override
    public void onResponse(Call response, Response httpResponse) {
        switch (this.kind) {
            case 8:
                {
                    AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                    try {
                        Object body = httpResponse.body();
                        // The exception is caught below and only logged, so the form is left as it
                        // was.
                        if (body == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The list is stored on the activity before it is read, and only its first
                        // entry fills city and street. An empty list makes get(0) throw, which is
                        // logged, but mAddresses has already been replaced by that empty list.
                        List list = addAddressActivity.mAddresses = (List) body;
                        int i = 0;
                        String city = ((AddressEntry) list.get(0)).city;
                        String street = ((AddressEntry) addAddressActivity.mAddresses.get(0)).street;
                        TextView textView = addAddressActivity.mCity;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCity");
                            throw null;
                        }
                        textView.setText(city);
                        TextView textView2 = addAddressActivity.mStreet;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mStreet");
                            throw null;
                        }
                        textView2.setText(street);
                        ArrayList arrayList = new ArrayList<>();
                        int size = ((Collection) addAddressActivity.mAddresses).size();
                        // Collects the distinct building-number extras in the order they first
                        // appear. For example, entries "A", "B", "A" give ["A", "B"]. A null extra
                        // throws after city and street are already shown, so the spinner is not
                        // set up.
                        for (; i < size; i++) {
                            if (!CollectionsKt.contains(arrayList, ((AddressEntry) addAddressActivity.mAddresses.get(i)).buildingNrEx)) {
                                String str = ((AddressEntry) addAddressActivity.mAddresses.get(i)).buildingNrEx;
                                if (str == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                arrayList.add(str);
                            }
                        }
                        // The spinner is configured only when at least one extra value was found.
                        if (!arrayList.isEmpty()) {
                            ClickToSelectEditText clickToSelectEditText = addAddressActivity.mSpinnerBuildingNrEx;
                            if (clickToSelectEditText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSpinnerBuildingNrEx");
                                throw null;
                            }
                            addAddressActivity.setupSpinner(clickToSelectEditText, arrayList);
                        }
                    } catch (Exception e10) {
                        Timber.e(e10);
                    }
                    return;
                }
            case 16:
                {
                    EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.target;
                    try {
                        User user = (User) httpResponse.body();
                        // Checks the body for null. A null body throws here and ends in the
                        // login-failed path below.
                        user.getClass();
                        String str2 = user.userName;
                        String str3 = user.accessToken;
                        String str4 = user.refreshToken;
                        String str5 = user.accountId;
                        // The user name, account id and refresh token go to the default shared
                        // preferences, while the access token goes to the credential store's own
                        // preferences. Each apply() writes asynchronously.
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("user", str2).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("account_id", str5).apply();
                        CredentialStore tokenDataSource = emailLoginFragment.credentialStore;
                        if (tokenDataSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tokenDataSource");
                            throw null;
                        }
                        // A null access token throws at this point, after the user name and
                        // account id have already been saved.
                        str3.getClass();
                        tokenDataSource.preferences.edit().putString("token", str3).apply();
                        PreferenceManager.getDefaultSharedPreferences(emailLoginFragment.requireActivity()).edit().putString("refresh_token", str4)
                                .apply();
                        // An empty token is treated as a failed login, even though the stored
                        // values above are kept.
                        if (str3.length() > 0) {
                            emailLoginFragment.showProgress(false);
                            // Opens the main screen and then finishes the current activity, so
                            // pressing back does not return to login.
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
                        Timber.e(e11);
                        EmailLoginFragment.showLoginFailed(emailLoginFragment);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSocialLoginError(String str) {
        // Hands the error text to the login activity together with a provider label. This runs for
        // any kind and always casts the target to LoginActivity.
        LoginActivity.performLogin((LoginActivity) this.target, "Facebook", str);
    }

    @Override
    public void onError(int i) {}

    @Override
    public void onNothingSelected() {
        // Clearing the selection hides the value markers. Kind 15 uses the general chart, and
        // every other kind is treated as the electricity chart.
        switch (this.kind) {
            case 15:
                {
                    BarChart chart = ((BarChartFragment) target).barChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    return;
                }
            default:
                {
                    BarChart chart = ((ElectricityBarChartFragment) target).mChart;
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
        // Both arguments are checked for null, so a null entry or highlight throws a
        // NullPointerException.
        state.getClass();
        value.getClass();
        switch (kind) {
            case 15:
                {
                    // The general chart shows its markers for any selected value.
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
                    // On the electricity chart, markers appear only when the selected stack
                    // segment exists and is above zero. With yVals {0, 3.5}, stack index 1 gives
                    // true and stack index 0 gives false.
                    float[] stackValues = ((BarEntry) state).getYVals();
                    int stackIndex = value.getStackIndex();
                    boolean z = stackIndex < stackValues.length && stackValues[stackIndex] > 0.0F;
                    BarChart chart = ((ElectricityBarChartFragment) target).mChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(z);
                    return;
                }
        }
    }

    /**
     * The caller must pair the kind with a matching target, because nothing is checked until a
     * callback casts it.
     */
    public MultiTypeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
