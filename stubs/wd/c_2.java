// Stand-in for a Hilt component marker under the obfuscated name the other version's code uses.
package wd;

/** Marks a generated component. */
public interface c_2 {
}
