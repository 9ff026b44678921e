// Stand-in for a column's measure policy.
package e0;

public final class s_2 {
}
