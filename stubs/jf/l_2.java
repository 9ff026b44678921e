// Stand-in for Kotlin's Function1 under the obfuscated name the other version's code uses.
package jf;

/** A function of one argument. */
public interface l_2 {
    Object g(Object obj);
}
