// Plain stand-in for Firebase's analytics service that lets the app's code run.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends nothing anywhere: it keeps what the app reports, in order, so that a test can read it
 * (screens(), events(), eventParams(), userProperties()). One instance per process.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> screens = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();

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

    /** Records the event name, and a copy of its parameters (null when there are none). */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        eventParams.add(params == null ? null : new Bundle(params));
    }

    /** Records the property; a null value removes it. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /** Screen names given to setCurrentScreen, oldest first. */
    public synchronized List<String> screens() {
        return new ArrayList<>(screens);
    }

    /** Event names given to logEvent, oldest first. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The parameters of each event in events(), at the same index. */
    public synchronized List<Bundle> eventParams() {
        return new ArrayList<>(eventParams);
    }

    public synchronized Map<String, String> userProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    /** Forgets everything recorded so far. */
    public synchronized void clear() {
        screens.clear();
        events.clear();
        eventParams.clear();
        userProperties.clear();
    }
}
