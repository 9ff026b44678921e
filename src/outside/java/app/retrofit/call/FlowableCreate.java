/*
 * Subscribes an observer in one of three ways picked by kind, which also fixes the type of source:
 * a z_2 call for 0, an Object[] for 1, and a ke.a_2 otherwise.
 */
package app.retrofit.call;

import androidx.datastore.preferences.protobuf.q1_2;

import cc.t1_2;

import ii.q0_2;
import ii.z_2;

import me.m_2;

public final class FlowableCreate extends ae.c_2
{
	public final int kind;
	public final Object source;

    public FlowableCreate(final int kind, final Object source)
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
				// runs a clone of the call and emits its result
				final ii.d_2 call = ((z_2) source).clone();
				final CancellableDisposable disposable = new CancellableDisposable(call);
				// The disposable reaches the observer before execution, so a cancel during b skips
				// the call entirely.
				observer.b(disposable);
				if (!disposable.cancelled) {
					boolean completed = false;
					try {
						final q0_2 result = ((z_2) call).e();

						if (!disposable.cancelled) {
							observer.onNext(result);
						}

						if (!disposable.cancelled) {
							completed = true;
							observer.onComplete();
						}
					}
					catch (final Throwable throwable) {
                        q1_2.q(throwable);
						// Once onComplete has been entered, failures go to t1_2.t and never to the
						// observer.
						if (completed) {
							t1_2.t(throwable);
						}
						else if (!disposable.cancelled) {
							try {
								observer.onError(throwable);
							}
							catch (final Throwable another) {
								q1_2.q(another);
								// If onError itself throws, both throwables are passed on together
								// in a de.b_2.
								t1_2.t(new de.b_2(throwable, another));
							}
						}
					}
				}

				return;
			}

			case 1: {
				// emits each array element, failing on the first null one
				final Object[] elements = (Object[]) this.source;
				final m_2 array = new m_2(observer, elements);
				observer.b(array);
				if (array.u) {
					return;
				}

				final int length = elements.length;
				// Stops as soon as array.v is set; e.g. elements {"a", null} emit "a", then
				// onError naming index 1, and never onComplete.
				for (int i = 0; i < length && !array.v; ++i) {
					final Object object = elements[i];
					final ae.e_2 observer2 = array.r;
					if (object == null) {
						observer2.onError(new NullPointerException(m7.a_2.o("The element at index ", " is null", i)));
						return;
					}
					else {
						observer2.onNext(object);
					}

				}

				if (!array.v) {
					array.r.onComplete();
				}

				return;
			}

			default: {
				// Wraps the observer in ne.b_2 and hands it to bridge.a; nothing else happens
				// here.
				final ke.a_2 bridge = (ke.a_2) source;
				final ne.b_2 interceptor = new ne.b_2(observer);
				bridge.a(interceptor);
				return;
			}
		}
	}
}
