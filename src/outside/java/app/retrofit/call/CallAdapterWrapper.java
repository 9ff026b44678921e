/*
 * Wraps a call in a chain of objects picked by the constructor flags and returns the outermost
 * one. Method i builds the chain in a fixed order: first the call wrapper, then an optional single
 * or maybe wrapper, then an optional scheduler wrapper, then at most one outer wrapping.
 */
package app.retrofit.call;

import ae.j_2;

import app.rx.empty.EmptyObservable;

import ii.z_2;

import java.lang.reflect.Type;

import me.i_2;
import me.p_2;
import me.w_2;
import me.x_2;

public final class CallAdapterWrapper implements ii.f_2
{
	public final Type responseType;
	public final j_2 scheduler;
	public final boolean isSingle, isMaybe, isCompletable, isFlowable, isResult, isBody;

	public CallAdapterWrapper(final Type responseType, final j_2 scheduler, final boolean isSingle, final boolean isMaybe, final boolean isCompletable, final boolean isFlowable, final boolean isResult, final boolean isBody)
	{
		super();
		this.responseType = responseType;
		this.scheduler = scheduler;
		this.isSingle = isSingle;
		this.isMaybe = isMaybe;
		this.isCompletable = isCompletable;
		this.isFlowable = isFlowable;
		this.isResult = isResult;
		this.isBody = isBody;
	}

	@Override
	public final Object i(final z_2 call)
	{
		final FlowableCreate callObservable = new FlowableCreate(0, call);
		ae.c_2 observable = callObservable;

		// Observables
		if (isSingle) {
			observable = new ObservableSource(callObservable, 1);
		}
		else {
			if (isMaybe) {
				observable = new ObservableSource(callObservable, 0);
			}
		}

		// Schedulers
		if (scheduler != null) {
			observable = new i_2(observable, scheduler, 6);
		}

		// Wrappings
		if (isCompletable) {
			return new EmptyObservable(observable);
		}
		else if (isFlowable) {
			return new x_2(0, observable);
		}
		else if (isResult) {
			return new w_2(observable);
		}
		else if (isBody) {
			return new p_2(observable);
		}

		return observable;
	}

	@Override
	public final Type j()
	{
		return responseType;
	}
}
