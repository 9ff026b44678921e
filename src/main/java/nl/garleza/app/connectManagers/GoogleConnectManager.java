/*
 * Connects a Google account through the Google Sign-In API and reports the outcome through the
 * listener callbacks inherited from SocialConnectManager. The constructor builds a GoogleApiClient
 * that is auto-managed on the given activity. connect then starts the sign-in intent, and the host
 * activity must forward its onActivityResult here so the sign-in reply becomes onConnected or
 * onError. Disconnecting revokes access and reports onDisconnected or an error, and finalize
 * detaches the client from an activity.
 */
package nl.garleza.app.connectManagers;

import android.content.Intent;
import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import nl.garleza.app.R;

public class GoogleConnectManager extends SocialConnectManager {

    /**
     * The sign-in intent's code; onActivityResult parses its reply as a sign-in result.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 999;

    /** The connection resolution's code, so that its reply is not read as a sign-in result. */
    private static final int REQUEST_CODE_RESOLUTION = 998;

    /**
     * The activity the client is built and auto-managed on, and the one that hosts connection
     * resolutions; connect starts sign-in from whichever activity it is given instead.
     */
    private FragmentActivity mActivity;
    private GoogleApiClient mGoogleApiClient;

    public GoogleConnectManager (FragmentActivity activity, SocialConnectManager.ResultListener resultListener) {
        super( resultListener );

        mActivity = activity;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN )
                .requestIdToken( "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com" )
                .requestProfile()
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder( mActivity )
                .enableAutoManage( mActivity, new GoogleApiClient.OnConnectionFailedListener() {
                    // A failure that has a resolution starts it under the resolution code, and
                    // onActivityResult ignores the reply to that code; a failure without one
                    // reports the general sign-in error.
                    @Override
                    public void onConnectionFailed( ConnectionResult connectionResult ) {
                        //the error code can be found here
                        //we should be able to retrieve it by calling connectionResult.getErrorCode()
                        if (connectionResult.hasResolution()) {
                            try {
                                connectionResult.startResolutionForResult( mActivity, REQUEST_CODE_RESOLUTION );
                            }
                            catch (IntentSender.SendIntentException e) {
                                // Reported as a temporary failure when the resolution intent
                                // cannot be sent.
                                onError( R.string.google_sign_in_fail_temporary );
                            }
                        }
                        else {
                            onError( R.string.google_sign_in_fail );
                        }
                    }
                } )
                .addApi( Auth.GOOGLE_SIGN_IN_API, gso )
                .build();
    }

    @Override
    public void connect( AppCompatActivity activity ) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent( mGoogleApiClient );
        // The reply arrives at this activity, which must pass it on to onActivityResult before the
        // result is read.
        activity.startActivityForResult( signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN );
    }

    private void disconnect() {
        // When the client is not connected, nothing is revoked and the listener hears nothing.
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess( mGoogleApiClient ).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult( Status status ) {
                            if (status.isSuccess()) {
                                onDisconnected();
                            }
                            else {
                                onError( R.string.profile_google_disconnect_error );
                            }
                        }
                    } );
        }
    }

    @Override
    public void disconnect( AppCompatActivity activity  ) {
        disconnect();
    }

    private void handleGoogleSignInResult( GoogleSignInResult result ) {
        // A successful result without an account still counts as a failure.
        if (result.isSuccess() && result.getSignInAccount() != null) {
            // The ID token, not an account ID, is passed as the listener's userId argument.
            onConnected( result.getSignInAccount().getEmail(),result.getSignInAccount().getIdToken() );
        }
        else {
            // Error id 0 is sent here, while the other failures pass a string resource id.
            onError( 0 );
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // resultCode is not checked, since success is read from the intent itself; replies under
        // the resolution code fall through untouched.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent( data );
            handleGoogleSignInResult( result );
        }
    }

    public void finalize( FragmentActivity activity ) {
        // Stops auto-management on that activity, so the client no longer follows its lifecycle.
        mGoogleApiClient.stopAutoManage( activity );
    }
}
