// Plain stand-in for Firebase's analytics service that lets the app's code run.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends nothing anywhere: it keeps the screen names the app reports, in order, so that a test can
 * read them (screens()). Events are dropped. One instance per process.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records {@code screenName}; the activity and the class override are not kept. */
    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
    }

    public void logEvent(String name, Bundle params) {
    }

    /** Screen names given to setCurrentScreen, oldest first. */
    public synchronized List<String> screens() {
        return new ArrayList<>(screens);
    }

    /** Forgets the screens recorded so far. */
    public synchronized void clear() {
        screens.clear();
    }
}
