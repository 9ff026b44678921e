/*
 * Seven-argument function: the second argument is Boolean, the sixth t_2, the seventh Integer.
 */
package app.functional;

import app.ops.t_2;

@FunctionalInterface
public interface SextaryFunction extends ve.d_2
{
	Object apply(Object p_1, Boolean p_2, Object p_3, Object p_4, Object p_5, t_2 p_6, Integer p_7);
}
