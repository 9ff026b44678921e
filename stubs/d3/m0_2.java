// Stand-in for TextStyle.
package d3;

public final class m0_2 {
}
