// Thin stand-in for OkHttpClient.Builder under the obfuscated name the other version's code uses.
package kh;

import okhttp3.OkHttpClient;

/** The settings of a new OkHttp client (the defaults). */
public final class v_2 {

    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
