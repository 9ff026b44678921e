/*
 * One-argument Object function; DataStoreInitializer implements it for both of its callbacks.
 */
package app.functional;

@FunctionalInterface
public interface UnaryFunction extends kotlin.Function
{
	Object apply(Object p_1);
}
