// Stand-in for a Hilt component marker.
package hilt;

/** Marks a component that injects the application. */
public interface GeneratedApplicationInjector {
}
