// Thin stand-in for OkHttpClient under the obfuscated name the other version's code uses.
package kh;

import okhttp3.OkHttpClient;

/** An OkHttp client. */
public final class w_2 {

    public final OkHttpClient client;

    public w_2(v_2 builder) {
        this(builder.builder.build());
    }

    public w_2(OkHttpClient client) {
        this.client = client;
    }
}
