package app.rx.empty;

/**
 * Declares nothing of its own but the source it hands to ae.a_2; all behaviour comes from ae.a_2.
 */
public final class EmptyObservable extends ae.a_2
{
	public EmptyObservable(final ae.c_2 source)
	{
		super(source);
	}
}
