package app.costs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import address.Listener;

import events.EventSubject;

/**
 * Emits a resume event when the fragment becomes both resumed and started, and a pause event when
 * it leaves that combined state. Both flags start false, so nothing is emitted until both are set.
 * Repeated calls emit no duplicates.
 */
public final class FragmentVisibilityObserver implements LifecycleObserver, Listener {

    public final EventSubject events = new EventSubject();

    public boolean started;

    public boolean resumed;

    @Override
    public final void onCancel() {
        // Pauses only if both flags were set, so a second cancel is silent.
        if (resumed && started) {
            events.onNext(PauseEvent.INSTANCE);
        }
        started = false;
    }

    @Override
    public final void onConfirm() {
        if (resumed && !started) {
            events.onNext(ResumeEvent.INSTANCE);
        }
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onFragmentPaused() {
        if (resumed && started) {
            events.onNext(PauseEvent.INSTANCE);
        }
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onFragmentResumed() {
        // Resumes only if confirmation already happened and the fragment was not yet resumed.
        if (!resumed && started) {
            events.onNext(ResumeEvent.INSTANCE);
        }
        resumed = true;
    }
}
