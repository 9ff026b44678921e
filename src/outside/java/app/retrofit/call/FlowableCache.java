/*
 * Passes its q0_2 source to the p_2 constructor and declares nothing more.
 */
package app.retrofit.call;

import ii.p_2;
import ii.q0_2;

public final class FlowableCache extends p_2
{
	public FlowableCache(final q0_2 source)
	{
		super(source);
	}
}
