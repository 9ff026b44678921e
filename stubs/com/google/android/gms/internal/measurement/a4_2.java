// Stand-in for an obfuscated merged class of the other version's build (tasks, media types).
package com.google.android.gms.internal.measurement;

import okhttp3.MediaType;

/**
 * As a task (constructed with its kind) it runs x. f parses a media type.
 */
public class a4_2 implements Runnable {

    public final int kind;

    public a4_2(int kind) {
        this.kind = kind;
    }

    public void x() {
    }

    @Override
    public final void run() {
        x();
    }

    public static MediaType f(String mediaType) {
        return MediaType.get(mediaType);
    }
}
