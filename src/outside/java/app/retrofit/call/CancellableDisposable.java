/*
 * Sets the volatile cancelled flag, then cancels upstream; FlowableCreate reads that flag to stop
 * emitting.
 */
package app.retrofit.call;

import ce.b_2;
import ii.d_2;

public final class CancellableDisposable implements b_2
{
	public final d_2 upstream;
	public volatile boolean cancelled;

	public CancellableDisposable(final d_2 upstream)
	{
		super();
		this.upstream = upstream;
	}

	@Override
	public final void a()
	{
		cancelled = true;
		upstream.cancel();
	}
}
