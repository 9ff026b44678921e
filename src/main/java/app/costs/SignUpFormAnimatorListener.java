/*
 * When a fade ends, sets the final visibility of one view of a SignUpFragment: the sign-up form
 * for mode 0, the progress view for any other mode.
 */
package app.costs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFormAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SignUpFragment fragment;
    public final boolean show;

    public SignUpFormAnimatorListener(SignUpFragment signUpFragment, boolean show, int mode) {
        this.mode = mode;
        this.fragment = signUpFragment;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = mode;
        animator.getClass();
        switch (i) {
            case 0:
                View view = fragment.mSignUpFormView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSignUpFormView");
                    throw null;
                }
                // When show is true the form ends GONE (8) and the progress view VISIBLE (0); when
                // show is false the two are swapped.
                view.setVisibility(show ? 8 : 0);
                return;
            default:
                View view2 = fragment.mProgressView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressView");
                    throw null;
                }
                view2.setVisibility(show ? 0 : 8);
        }
    }
}
