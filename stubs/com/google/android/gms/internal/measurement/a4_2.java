// Stand-in for an obfuscated merged class of the other version's build (tasks, media types, PKCE).
package com.google.android.gms.internal.measurement;

import android.util.Base64;

import com.facebook.FacebookException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.MediaType;

/**
 * As a task (constructed with its kind) it runs x. f parses a media type; d derives the PKCE code
 * challenge (SHA-256, unpadded URL-safe Base64) of a code verifier.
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

    public static String d(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new FacebookException(String.valueOf(e));
        }
    }
}
