// Stand-in for the composer's "empty slot" marker type.
package f1;

public class h {
}
