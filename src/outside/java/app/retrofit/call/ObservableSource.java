/*
 * Adapts an observer before subscribing it to the wrapped FlowableCreate through source.a: kind 0
 * wraps it in j2_2(observer, 6, false), and any other kind in w_2(2, observer). Nothing is emitted
 * here directly.
 */
package app.retrofit.call;

import app.core.j2_2;

import j4.w_2;

public final class ObservableSource extends ae.c_2
{
	public final int kind;
	public final FlowableCreate source;

	public ObservableSource(final FlowableCreate source, final int kind)
	{
		super();
		this.kind = kind;
		this.source = source;
	}

    @Override
    public final void d(final ae.e_2 observer)
    {
        switch (kind) {
            case 0: {
                final j2_2 maybe = new j2_2(observer, 6, false);
                source.a(maybe);
                return;
            }

            default: {
                final w_2 single = new w_2(2, observer);
                source.a(single);
                return;
            }
        }
    }
}
