package app.costs;

import address.ActionLambda;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Routes several callback interfaces to a single delegate; the tag selects the delegate's type and the call made.
 */
public final class TaggedDelegate implements Consumer, Function
{
	
	/**
	 * Selects which branch of each interface method runs, and so which type the delegate is cast
	 * to.
	 */
	public final int tag;
	
	public final Object delegate;
	
	/**
	 * The tag must fit the delegate's type for every method this instance is used through; a
	 * mismatch fails only at call time with ClassCastException.
	 */
	public TaggedDelegate(int tag, Object delegate) {
		this.tag = tag;
		this.delegate = delegate;
	}
	
	@Override
	public void accept(Object thing) {
		// Only EnergyViewModel's tags (0 to 11) are in the build.
		switch (tag) {
			case 0 -> ((ActionLambda) delegate).apply(thing);
			case 2 -> ((CostsUpdater) delegate).apply(thing);
			case 3 -> ((ActionLambda) delegate).apply(thing);
			case 6 -> ((ActionLambda) delegate).apply(thing);
			case 8 -> ((CostsUpdater) delegate).apply(thing);
			case 9 -> ((ActionLambda) delegate).apply(thing);
			case 11 -> ((CostsUpdater) delegate).apply(thing);
			default -> throw new AssertionError(tag);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Object apply(Object item) {
		// Only tags 1, 5, 7 and 10 map through DateRangeMapper.
		return switch (tag) {
			case 1 -> ((DateRangeMapper) delegate).apply(item);
			case 5 -> ((DateRangeMapper) delegate).apply(item);
			case 7 -> ((DateRangeMapper) delegate).apply(item);
			case 10 -> ((DateRangeMapper) delegate).apply(item);
			default -> throw new AssertionError(tag);
		};
	}
}
