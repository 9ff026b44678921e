// Thin stand-in for Retrofit under the obfuscated name the other version's code uses.
package ii;

import retrofit2.Retrofit;

/** A built Retrofit; b creates a service. */
public final class s0_2 {

    public final Retrofit retrofit;

    public s0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Object b(Class<?> service) {
        return retrofit.create(service);
    }
}
