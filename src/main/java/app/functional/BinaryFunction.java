/*
 * Two-argument Object function, typed as a Kotlin function through kotlin.Function.
 */
package app.functional;

@FunctionalInterface
public interface BinaryFunction extends kotlin.Function
{
	Object apply(Object p_1, Object p_2);
}
