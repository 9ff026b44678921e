/*
 * Continuation for ChartUpdateLambda's suspend call: on resume it stores the value, sets the high
 * bit of label while keeping its lower bits, and re-enters owner.invokeSuspend with itself.
 */
package app.costs;

import app.chart.ui.ChartUpdateLambda;

import continuations.Resumable;

import coroutines.ContinuationStep;

public final class ResumableContinuation extends ContinuationStep {
	
	public int label;
	
	public Object result;
	
	public final ChartUpdateLambda owner;
	
	public ResumableContinuation(ChartUpdateLambda owner, Resumable resultContinuation) {
		super(resultContinuation);
		this.owner = owner;
	}
	
	@Override
	public final Object resumeStep(Object value) {
		this.result = value;
		this.label = this.label | Integer.MIN_VALUE;
		return owner.invokeSuspend(null, this);
	}
}
