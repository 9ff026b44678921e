/*
 * Handles the outcome of a login call. Mode 0 receives a User, stores its credentials as string
 * preferences and opens the main screen when a token is present. Any other mode receives a
 * Throwable and shows the login-failed dialog. Both return kotlin.Unit.
 */
package address;

import android.content.Intent;

import app.api.models.User;

import nl.garleza.app.main.MainComposeActivity;
import timber.log.Timber;
import nl.garleza.app.ui.LoginActivity;

public final class LoginResultHandler implements functions.KotlinFunction1 {
    public final int mode;
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity, int i){
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj) {
        final int i = this.mode;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final LoginActivity activity = this.activity;
        switch (i) {
            case 0:
                User user = (User) obj;
                try {
                    String accountName = user.userName;
                    String token = user.accessToken;
                    String refreshToken = user.refreshToken;
                    String accountId = user.accountId;

                    // All four values are saved before the token is checked, so a null or empty
                    // token is still written.
                    activity.saveStringPreference("user", accountName);
                    activity.saveStringPreference("account_id", accountId);
                    activity.saveStringPreference("token", token);
                    activity.saveStringPreference("refresh_token", refreshToken);

                    if (token == null || token.length() == 0) {
                        activity.showLoginFailedDialog();
                    } else {
                        // finish removes the login activity, so Back from the main screen does not
                        // return here.
                        activity.startActivity(new Intent(activity, MainComposeActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    activity.showLoginFailedDialog();
                }
                return unit;

            default:
                Throwable error = (Throwable) obj;
                activity.showLoginFailedDialog();
                return unit;

        }
    }
}
