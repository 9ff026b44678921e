// Stand-in for CreationExtras.
package l5;

public class b_2 {
}
