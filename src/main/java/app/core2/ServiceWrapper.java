package app.core2;

import android.content.Context;
import android.widget.Toast;

import app.costs.SignUpFragment;

import dialogs.AlertBuilder;

import fragments.FragmentRegistry;
import fragments.FragmentTransactionRecord;
import fragments.HostActivity;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import logging.ErrorLogger;

import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.LoginActivity;

import signin.SignInCallback;

/**
 * Behaviour depends on kind, and target's type depends on the constructor that set it. Each method
 * casts target to the type it needs, so calling a method meant for another kind throws
 * ClassCastException.
 */
public class ServiceWrapper implements ResponseCallback, SignInCallback {
    public final int kind;
    public Object target;

    public ServiceWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(HttpCall call, Throwable throwable) {
        switch (this.kind) {
            case 6: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                int flag = AddAddressActivity.defaultFlag;
                AlertBuilder builder = new AlertBuilder(addAddressActivity);
                builder.setMessage(R.string.internet_problems);
                builder.addOkButton();
                builder.create().show();
                return;
            }
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // The progress indicator is hidden before the alert, so it does not stay visible
                // behind the dialog.
                signUpFragment.showProgress(false);
                AlertBuilder builder = new AlertBuilder(signUpFragment.requireActivity());
                builder.setMessage(R.string.internet_problems);
                builder.addOkButton();
                builder.create().show();
                return;
            }
        }
    }

    @Override
    public void onResult(HttpCall call, HttpResponse response) {
        switch (this.kind) {
            case 6: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                try {
                    String str = (String) response.body;
                    int flag = AddAddressActivity.defaultFlag;
                    // Success means the body parses as an int. A null or non-numeric body shows
                    // the failure alert instead.
                    int parsed = 0;
                    try {
                        str.getClass();
                        Integer.parseInt(str);
                        parsed = 1;
                    } catch (NumberFormatException | NullPointerException unused) {
                    }
                    if (parsed != 0) {
                        Toast.makeText(addAddressActivity, addAddressActivity.getString(R.string.address_successfully_added), 1).show();
                        addAddressActivity.finish();
                    } else {
                        AlertBuilder builder = new AlertBuilder(addAddressActivity);
                        builder.setMessage(R.string.operation_failed);
                        builder.addOkButton();
                        builder.create().show();
                    }
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                try {
                    String message = response.raw.message;
                    message.getClass();
                    // Success is decided by the response's status message, compared without case.
                    if (message.equalsIgnoreCase("Ok")) {
                        signUpFragment.showProgress(false);
                        Toast.makeText(signUpFragment.getContext(), signUpFragment.getString(R.string.customer_successfully_added), 1).show();
                        FragmentRegistry registry = ((HostActivity) signUpFragment.requireActivity()).getFragmentRegistry();
                        registry.getClass();
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(registry);
                        transaction.remove(signUpFragment);
                        transaction.commit();
                    } else {
                        signUpFragment.showProgress(false);
                        HostActivity activity = (HostActivity) signUpFragment.requireActivity();
                        AlertBuilder builder = new AlertBuilder(activity);
                        builder.setMessage(R.string.registration_problems);
                        builder.addOkButton();
                        builder.create().show();
                    }
                } catch (Exception e) {
                    ErrorLogger.instance.logException(e);
                }
                return;
            }
        }
    }

    @Override
    public void onTokenReceived(String token) {
        LoginActivity.performLogin((LoginActivity) this.target, "Google", token);
    }

    @Override
    public void onError(int messageRes) {
        Context context = (LoginActivity) this.target;
        // A message id of 0 means there is nothing to report, and nothing is shown or logged.
        if (messageRes != 0) {
            String string = context.getString(messageRes);
            string.getClass();
            ErrorLogger.instance.logMessage(string);
            Toast.makeText(context, string, 1).show();
        }
    }
}
