// Stand-in for a Hilt component marker.
package hilt;

/** Marks a generated component. */
public interface GeneratedComponent {
}
