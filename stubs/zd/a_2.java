// Thin stand-in for Dagger's DoubleCheck under the obfuscated name the other version's code uses.
package zd;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** a: a provider that makes its instance once and then gives that one. */
public final class a_2 {

    private a_2() {
    }

    public static c_2 a(c_2 provider) {
        final Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
