/*
 * Base for social-account connectors. Subclasses implement connect and disconnect and report
 * outcomes through the protected onConnected, onDisconnected and onError helpers. These forward to
 * the ResultListener given at construction and do nothing when it is null. onActivityResult is an
 * empty hook that subclasses override to read activity results the host forwards.
 */
package nl.garleza.app.connectManagers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SocialConnectManager {

    public interface ResultListener {
        void onConnected( String email, String userId );

        void onDisconnected();

        void onError( int errorId );
    }

    private ResultListener mResultListener;

    public SocialConnectManager( ResultListener resultListener ) {
        mResultListener = resultListener;
    }

    public abstract void connect( AppCompatActivity activity );

    public abstract void disconnect( AppCompatActivity activity );

    protected void onConnected( String email, String userId ) {
        if (mResultListener != null) mResultListener.onConnected( email, userId );
    }

    protected void onDisconnected() {
        if (mResultListener != null) mResultListener.onDisconnected();
    }

    protected void onError( int errorId ) {
        if (mResultListener != null) mResultListener.onError( errorId );
    }

    public void onActivityResult( int requestCode, int resultCode, Intent data ) {

    }
}
