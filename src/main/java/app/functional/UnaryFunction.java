package app.functional;

/**
 * One untyped argument in, one untyped result out. DataStoreInitializer implements this.
 */
@FunctionalInterface
public interface UnaryFunction extends ve.d_2
{
	Object apply(Object p_1);
}
