/*
 * No-argument supplier of an Object, marked as a Kotlin function type.
 */
package app.functional;

@FunctionalInterface
public interface NullarySupplier extends kotlin.Function
{
	Object get();
}
