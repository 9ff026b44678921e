// Stand-in for a Hilt component marker under the obfuscated name the other version's code uses.
package yd;

/** Marks a component that injects the application. */
public interface a_2 {
}
