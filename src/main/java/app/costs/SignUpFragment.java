/*
 * Sign-up screen. onCreateView inflates the form and binds its fields and listeners, and inject
 * supplies the AccountRepository. attemptSignUp validates the entered email and passwords, then
 * sends a RegisterRequest through that repository. While the request is pending, showProgress
 * swaps the form for a progress view. attemptSignUp and showProgress use the views bound in
 * onCreateView, so the view must exist before either runs.
 */
package app.costs;

import address.TouchHandler;
import address.ViewClickListener;
import app.api.models.RegisterRequest;
import app.di.ScreenComponent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.Locale;
import java.util.Objects;

import insets.InsetsListener;
import app.core.ServiceWrapper;
import nl.garleza.app.R;
import repositories.AccountRepository;
import androidx.core.view.ViewCompat;

public final class SignUpFragment extends InjectingFragment {

    public AccountRepository viewModel;

    /**
     * Bound in onCreateView and null until then.
     */
    public View mProgressView;
    public View mSignUpFormView;
    public EditText mEmailView;
    public EditText mPasswordView;
    public EditText mConfirmPasswordView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);

        View rootLayout = rootView.findViewById(R.id.transparent_layout);
        rootLayout.setOnTouchListener(new TouchHandler(3, this));

        // Set up the sign-up form.
        mSignUpFormView = rootView.findViewById(R.id.sign_up_form);
        mProgressView = rootView.findViewById(R.id.sign_up_progress);
        mEmailView = rootView.findViewById(R.id.email);
        mPasswordView = rootView.findViewById(R.id.password);

        mConfirmPasswordView = rootView.findViewById(R.id.confirm_password);
        mConfirmPasswordView.setOnEditorActionListener(new FormEditorActionListener(this, 1));

        Button mEmailSignInButton = rootView.findViewById(R.id.email_sign_up_button);
        mEmailSignInButton.setOnClickListener(new ViewClickListener(6, this));

        View signUpCardView = rootView.findViewById(R.id.sign_up_card_view);
        ViewCompat.setOnApplyWindowInsetsListener(signUpCardView, new InsetsListener(19));

        return rootView;
    }

    @Override
    public final void inject(ScreenComponent module) {
        viewModel = (AccountRepository) module.accountRepositoryProvider.get();
    }

    public final void attemptSignUp() {
        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);
        mConfirmPasswordView.setError(null);

        // Store values at the time of the sign-up attempt.
        String mEmail = mEmailView.getText().toString();
        String mPassword = mPasswordView.getText().toString();
        String mConfirmPassword = mConfirmPasswordView.getText().toString();

        // cancel records whether any check failed, and each failure overwrites focusView, so focus
        // lands on the last failing field. With a 3-character password and an empty email, both
        // fields show errors but the email field gets focus.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(mPassword) && mPassword.length() <= 4) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        if (!TextUtils.isEmpty(mConfirmPassword) && mConfirmPassword.length() <= 4) {
            mConfirmPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mConfirmPasswordView;
            cancel = true;
        }

        // Runs even after the confirmation length check failed, so a mismatch replaces that
        // field's error with the not-equal message. Two empty fields count as equal.
        if (!mPassword.equals(mConfirmPassword)) {
            mConfirmPasswordView.setError(getString(R.string.error_not_equals_password));
            focusView = mConfirmPasswordView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(mEmail)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!mEmail.contains("@")) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt sign-up and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and send the sign-up request.
            showProgress(true);

            // The language is the default locale's ISO code, e.g. "nl" for a Dutch locale. The
            // confirmation is sent as well, and at this point it equals the password.
            RegisterRequest registerRequest = new RegisterRequest(mEmail, mPassword, mConfirmPassword, Objects.requireNonNull(Locale.getDefault().getLanguage()));

            // The call is handed to ServiceWrapper 15 through enqueue, so its outcome arrives
            // later. The progress view stays visible until showProgress(false) is called.
            viewModel.register(registerRequest).enqueue(new ServiceWrapper(15, this));
        }
    }

    public final void showProgress(final boolean show) {
        // Both fades use the platform's long animation duration.
        int mShortAnimTime = getResources().getInteger(android.R.integer.config_longAnimTime);

        // Visibility changes at once, before the fade starts, so when show is true the form
        // disappears immediately. Each view gets its own listener, with 0 passed for the form and
        // 1 for the progress view.
        mSignUpFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mSignUpFormView.animate().setDuration(mShortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new SignUpFormAnimatorListener(this, show, 0));

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(mShortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new SignUpFormAnimatorListener(this, show, 1));
    }
}
