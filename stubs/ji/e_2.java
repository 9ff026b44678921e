// Stand-in for the options of the other version's sign-in client under the obfuscated name the code uses.
package ji;

/** Options a sign-in session is made with. */
public final class e_2 {
    public e_2(int kind) {
    }
}
