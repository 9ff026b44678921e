// Stand-in for Dagger's Provider under the obfuscated name the other version's code uses.
package zd;

/** Gives an instance of a binding. */
public interface c_2 extends javax.inject.Provider<Object> {
}
