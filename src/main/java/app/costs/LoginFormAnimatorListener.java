/*
 * Sets a view's final visibility when its fade ends. Mode 0 targets the login form and any other
 * mode targets the progress view. With show true the form ends GONE and the progress view VISIBLE;
 * with show false the reverse.
 */
package app.costs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFormAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final EmailLoginFragment fragment;
    public final boolean show;

    public LoginFormAnimatorListener(EmailLoginFragment emailLoginFragment, boolean show, int mode) {
        this.mode = mode;
        this.fragment = emailLoginFragment;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = mode;
        animator.getClass();
        // 8 is View.GONE; it becomes 0, View.VISIBLE, for the form when show is false and for the
        // progress view when show is true.
        int i2 = 8;
        switch (i) {
            case 0:
                View view = fragment.loginFormView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoginFormView");
                    throw null;
                }
                if (!show) {
                    i2 = 0;
                }
                view.setVisibility(i2);
                return;
            default:
                View view2 = fragment.progressView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressView");
                    throw null;
                }
                if (show) {
                    i2 = 0;
                }
                view2.setVisibility(i2);
        }
    }
}
