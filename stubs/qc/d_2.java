// Stand-in for the options of the other version's sign-in client under the obfuscated name the code uses.
package qc;

/** Options a sign-in session is made with. */
public final class d_2 {
    public d_2(int kind) {
    }
}
