/*
 * Marker interface extending ve.d_2; declares no methods of its own.
 */
package app.functional;

public interface Callback3 extends ve.d_2
{
}
