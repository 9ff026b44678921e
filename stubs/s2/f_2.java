// Stand-in for a layout node factory.
package s2;

public final class f_2 {
}
