// Thin stand-in for Retrofit's Callback under the name the other version's code uses.
package http;

/** Gets the answer of an HttpCall, or the failure that kept it from arriving. */
public interface ResponseCallback {

    void onResult(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable throwable);
}
