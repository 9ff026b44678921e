// Thin stand-in for OkHttp's Authenticator under the obfuscated name the other version's code uses.
package kh;

/** Answers an unauthorized response with a request to retry, or null. */
public interface c_2 extends okhttp3.Authenticator {
}
