package app.rx.empty;

/**
 * Declares nothing of its own; all behaviour comes from ae.a_2.
 */
public final class EmptyObservable extends ae.a_2
{
}
