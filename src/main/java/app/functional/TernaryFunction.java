/*
 * Three-argument Object function, marked as a Kotlin function through kotlin.Function.
 */
package app.functional;

@FunctionalInterface
public interface TernaryFunction extends kotlin.Function
{
	Object apply(Object p_1, Object p_2, Object p_3);
}
