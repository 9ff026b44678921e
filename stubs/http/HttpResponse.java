// Thin stand-in for Retrofit's Response under the name the other version's code uses.
package http;

import retrofit2.Response;

/** An answer: the converted body (null when unsuccessful) and the raw HTTP status. */
public final class HttpResponse {

    /** The HTTP status of an answer. */
    public static final class Raw {
        public final String message;
        public final boolean successful;

        Raw(Response<?> response) {
            this.message = response.message();
            this.successful = response.isSuccessful();
        }
    }

    public final Object body;
    public final Raw raw;

    public HttpResponse(Response<?> response) {
        this.body = response.body();
        this.raw = new Raw(response);
    }
}
