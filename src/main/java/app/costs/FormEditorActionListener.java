/*
 * Handles the keyboard action on a password field and submits the form only when every required
 * field holds text, for one of two fragments chosen by mode. Mode 0 treats the fragment as an
 * EmailLoginFragment and checks the password and email fields. Any other mode treats it as a
 * SignUpFragment and also checks the confirm-password field. Returning true consumes the action;
 * false lets default handling go on.
 */
package app.costs;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FormEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Chooses both the cast and the fields checked, so it must match the fragment's real type or
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final InjectingFragment fragment;

    public FormEditorActionListener(InjectingFragment injectingFragment, int i) {
        this.mode = i;
        this.fragment = injectingFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                EmailLoginFragment emailLoginFragment = (EmailLoginFragment) fragment;
                EditText editText = emailLoginFragment.passwordView;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
                    throw null;
                }
                CharSequence text = editText.getText();
                text.getClass();
                if (text.length() > 0) {
                    TextView textView2 = emailLoginFragment.emailView;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                        throw null;
                    }
                    CharSequence text2 = textView2.getText();
                    text2.getClass();
                    if (text2.length() > 0) {
                        // Only emptiness is checked here; attemptLogin does the content checks.
                        emailLoginFragment.attemptLogin();
                        return true;
                    }
                }
                return false;
            default:
                SignUpFragment signUpFragment = (SignUpFragment) fragment;
                EditText editText2 = signUpFragment.mPasswordView;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPasswordView");
                    throw null;
                }
                CharSequence text3 = editText2.getText();
                text3.getClass();
                if (text3.length() > 0) {
                    TextView textView3 = signUpFragment.mEmailView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmailView");
                        throw null;
                    }
                    CharSequence text4 = textView3.getText();
                    text4.getClass();
                    if (text4.length() > 0) {
                        TextView textView4 = signUpFragment.mConfirmPasswordView;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfirmPasswordView");
                            throw null;
                        }
                        CharSequence text5 = textView4.getText();
                        text5.getClass();
                        if (text5.length() > 0) {
                            // All three fields must be non-empty; for example, a blank
                            // confirmation returns false and never calls attemptSignUp.
                            signUpFragment.attemptSignUp();
                            return true;
                        }
                    }
                }
                return false;
        }
    }
}
