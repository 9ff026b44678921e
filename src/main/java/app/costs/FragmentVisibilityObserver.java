/*
 * Combines pager selection with the lifecycle resume state: it emits Displayed when the fragment
 * becomes both resumed and selected, in either order, and Hide when either condition ends.
 */
package app.costs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.subjects.BehaviorSubject;

import nl.garleza.app.ui.PagerFragment;
import nl.garleza.app.ui.fragments.PagerFragmentHelper.Event.Displayed;
import nl.garleza.app.ui.fragments.PagerFragmentHelper.Event.Hide;

public final class FragmentVisibilityObserver implements LifecycleObserver, PagerFragment {

    /**
     * Keeps the latest event and replays it to each new subscriber.
     */
    public final BehaviorSubject events = BehaviorSubject.create();

    /**
     * True while selected in the pager; for example, resume then select emits Displayed only at
     * select.
     */
    public boolean started;

    public boolean resumed;

    @Override
    public final void fragmentDeselected() {
        // Pauses only if both flags were set, so a second deselection is silent.
        if (resumed && started) {
            events.onNext(Hide.INSTANCE);
        }
        started = false;
    }

    @Override
    public final void fragmentSelected() {
        if (resumed && !started) {
            events.onNext(Displayed.INSTANCE);
        }
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onFragmentPaused() {
        if (resumed && started) {
            events.onNext(Hide.INSTANCE);
        }
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onFragmentResumed() {
        // Resumes only if selection already happened and the fragment was not yet resumed.
        if (!resumed && started) {
            events.onNext(Displayed.INSTANCE);
        }
        resumed = true;
    }
}
