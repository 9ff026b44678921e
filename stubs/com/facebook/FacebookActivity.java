// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity a Facebook login is started in, so that it can be declared in the manifest. There is
 * no login UI: it finishes at once with RESULT_CANCELED. A host that plays the login service
 * delivers its result to the app's onActivityResult itself (see com.facebook.login.LoginManager).
 */
public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
