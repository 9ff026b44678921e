// Thin stand-in for Dagger's SingleCheck under the obfuscated name the other version's code uses.
package zd;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/** a: a provider that keeps the first instance it made (without locking). */
public final class d_2 {

    private d_2() {
    }

    public static c_2 a(c_2 provider) {
        final Provider<Object> scoped = SingleCheck.provider(provider);
        return scoped::get;
    }
}
