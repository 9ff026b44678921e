/*
 * Runs an email and password sign-in form. onCreateView binds the form views, wires the password
 * field's keyboard action and the sign-in button, and prefills demo values when the is_demo
 * argument is true. attemptLogin checks the fields and queues a token request, and showProgress
 * swaps the form for a progress view while the request runs. inject must set loginApi before
 * attemptLogin reaches the request, or attemptLogin throws. showLoginFailed brings the form back
 * and shows an error dialog.
 */
package app.costs;

import address.TouchHandler;
import address.ViewClickListener;

import api.LoginApi;

import app.di.ScreenComponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.MultiTypeHandler;

import kotlin.jvm.internal.Intrinsics;

import insets.InsetsListener;

import prefs.CredentialStore;
import prefs.PreferencesProvider;

import kotlin.text.StringsKt;

import androidx.core.view.ViewCompat;

public final class EmailLoginFragment extends InjectingFragment {

    /**
     * Decides whether onCreateView prefills the fields; set in onCreate, which runs before the
     * view is built.
     */
    public boolean isDemo;

    public EditText emailView;

    public EditText passwordView;

    /**
     * showProgress and LoginFormAnimatorListener switch this and loginFormView in opposite
     * directions.
     */
    public View progressView;

    public View loginFormView;

    /**
     * Built by inject over the application's shared preferences.
     */
    public CredentialStore credentialStore;

    public LoginApi loginApi;

    /**
     * Calls showProgress(false) to restore the form, then shows a dialog whose OK button has a
     * null listener, so pressing it only closes the dialog; requireContext throws if the fragment
     * is not attached.
     */
    public static final void showLoginFailed(EmailLoginFragment fragment) {
        fragment.showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setMessage(nl.garleza.app.R.string.login_failed);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both a missing argument bundle and a missing key give false.
        isDemo = getArguments() != null && getArguments().getBoolean("is_demo");
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(nl.garleza.app.R.layout.fragment_email_login, container, false);
        view.findViewById(nl.garleza.app.R.id.transparent_layout).setOnTouchListener(new TouchHandler(2, this));
        View findViewById = view.findViewById(nl.garleza.app.R.id.email_login_form);
        findViewById.getClass();
        loginFormView = findViewById;
        View findViewById2 = view.findViewById(nl.garleza.app.R.id.login_progress);
        findViewById2.getClass();
        progressView = findViewById2;
        View findViewById3 = view.findViewById(nl.garleza.app.R.id.email);
        findViewById3.getClass();
        emailView = (EditText) findViewById3;
        View findViewById4 = view.findViewById(nl.garleza.app.R.id.password);
        findViewById4.getClass();
        EditText editText = (EditText) findViewById4;
        passwordView = editText;
        editText.setOnEditorActionListener(new FormEditorActionListener(this, 0));
        // The demo password has 8 characters and the demo email contains "@", so both pass
        // attemptLogin's checks.
        if (isDemo) {
            EditText editText2 = emailView;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                throw null;
            }
            editText2.setText("demo@demo");
            EditText editText3 = passwordView;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
                throw null;
            }
            editText3.setText("demodemo");
        }
        ((Button) view.findViewById(nl.garleza.app.R.id.email_sign_in_button)).setOnClickListener(new ViewClickListener(5, this));
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(nl.garleza.app.R.id.login_card_view), new InsetsListener(18));
        return view;
    }

    @Override
    public final void inject(ScreenComponent module) {
        // The API comes from the component's provider; a new CredentialStore is built over the
        // preferences that PreferencesProvider returns.
        this.loginApi = (LoginApi) module.loginApiProvider.get();
        SharedPreferences sharedPreferences = PreferencesProvider.get(module.application);
        this.credentialStore = new CredentialStore(sharedPreferences);
    }

    /**
     * Clears old field errors, then either focuses the field that failed last or shows progress
     * and queues the request.
     */
    public final void attemptLogin() {
        EditText editText = emailView;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
            throw null;
        }
        editText.setError(null);
        EditText editText2 = passwordView;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
            throw null;
        }
        editText2.setError(null);
        EditText editText3 = emailView;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
            throw null;
        }
        String email = editText3.getText().toString();
        EditText editText4 = passwordView;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
            throw null;
        }
        String password = editText4.getText().toString();
        View focusView = null;
        boolean cancel = false;
        // An empty password is not flagged; a non-empty one of 4 characters or fewer is, so "abcd"
        // fails and "abcde" passes.
        if (!TextUtils.isEmpty(password) && password.length() <= 4) {
            EditText editText5 = passwordView;
            if (editText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
                throw null;
            }
            editText5.setError(getString(nl.garleza.app.R.string.error_invalid_password));
            EditText editText6 = passwordView;
            if (editText6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
                throw null;
            }
            focusView = editText6;
            cancel = true;
        }
        // This check runs after the password check, so when both fields fail, focusView ends on
        // the email field.
        if (TextUtils.isEmpty(email)) {
            EditText editText7 = emailView;
            if (editText7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                throw null;
            }
            editText7.setError(getString(nl.garleza.app.R.string.error_field_required));
            EditText editText8 = emailView;
            if (editText8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                throw null;
            }
            focusView = editText8;
            cancel = true;
        } else if (!StringsKt.contains(email, "@", false)) {
            EditText editText9 = emailView;
            if (editText9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                throw null;
            }
            editText9.setError(getString(nl.garleza.app.R.string.error_invalid_email));
            EditText editText10 = emailView;
            if (editText10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                throw null;
            }
            focusView = editText10;
            cancel = true;
        }
        if (cancel) {
            // cancel is only ever set together with focusView, so focusView is non-null here.
            focusView.getClass();
            focusView.requestFocus();
            return;
        }
        showProgress(true);
        LoginApi api = loginApi;
        if (api != null) {
            // The call is queued asynchronously and its result goes to the handler holding this
            // fragment; the progress view stays up until showProgress(false) runs, for example
            // through showLoginFailed.
            api.requestToken("password", email, password, "YOUR_CLIENT_ID").enqueue(new MultiTypeHandler(16, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginAPI");
            throw null;
        }
    }

    /**
     * Passing true hides the form and shows the progress view; passing false does the reverse.
     */
    public final void showProgress(boolean z) {
        Context context = getContext();
        // With no context the duration stays 0 ms, so both fades end at once.
        long j = 0;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                j = resources.getInteger(android.R.integer.config_longAnimTime);
            }
        }
        View view = loginFormView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginFormView");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE; the listener below sets the same value again when
        // the fade ends.
        view.setVisibility(z ? 8 : 0);
        View view2 = loginFormView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginFormView");
            throw null;
        }
        // The target alpha follows the new state, 0 when hiding the form and 1 when showing it;
        // mode 0 makes the listener act on the form.
        view2.animate().setDuration(j).alpha(z ? 0.0f : 1.0f).setListener(new LoginFormAnimatorListener(this, z, 0));
        View progressView = this.progressView;
        if (progressView != null) {
            progressView.setVisibility(z ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressView");
            throw null;
        }
        View progressView2 = this.progressView;
        if (progressView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressView");
            throw null;
        }
        // Mode 1 makes the listener act on the progress view instead.
        progressView2.animate().setDuration(j).alpha(z ? 1.0f : 0.0f).setListener(new LoginFormAnimatorListener(this, z, 1));
    }
}
