// Plain stand-in for Firebase's crash reporting service that lets the app's code run.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends no reports: it keeps the custom keys and recorded exceptions it is given, so that a test
 * can read them (customKeys(), exceptions()). Log lines are dropped. One instance per process.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Sets the key's value, replacing an earlier one. */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void log(String message) {
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("throwable must not be null");
        }
        exceptions.add(throwable);
    }

    public synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    /** Recorded exceptions, oldest first. */
    public synchronized List<Throwable> exceptions() {
        return new ArrayList<>(exceptions);
    }

    /** Forgets everything recorded so far. */
    public synchronized void clear() {
        customKeys.clear();
        exceptions.clear();
    }
}
