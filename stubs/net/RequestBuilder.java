// Thin stand-in for Retrofit's Builder under the name the other version's code uses.
package net;

import ii.s0_2;

import kh.w_2;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Builds a Retrofit; j, e, c, s and k are the same steps under the other build's names. */
public final class RequestBuilder {

    private final Retrofit.Builder builder = new Retrofit.Builder();

    /** The client to call with; the default OkHttp client when null. */
    public w_2 s;

    public RequestBuilder(int kind) {
    }

    public void baseUrl(String url) {
        builder.baseUrl(url);
    }

    public void addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
    }

    public void addCallAdapterFactory(CallAdapter.Factory factory) {
        builder.addCallAdapterFactory(factory);
    }

    public Retrofit build() {
        if (s != null) {
            builder.client(s.client);
        }
        return builder.build();
    }

    public void j(String url) {
        baseUrl(url);
    }

    public void e(Converter.Factory factory) {
        addConverterFactory(factory);
    }

    public void c(CallAdapter.Factory factory) {
        addCallAdapterFactory(factory);
    }

    public s0_2 k() {
        return new s0_2(build());
    }
}
