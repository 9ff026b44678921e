/*
 * Turns pager selection and lifecycle resume and pause into Displayed and Hide events. A page
 * counts as visible only while it is both resumed and selected, and an event is emitted only when
 * that combined state flips.
 */
package nl.garleza.app.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nl.garleza.app.ui.PagerFragment

class PagerFragmentHelper : LifecycleObserver, PagerFragment {

    /**
     * A BehaviorSubject replays the last event, so a late subscriber learns at once whether the
     * page is shown.
     */
    private val eventSubject: BehaviorSubject<Event> = BehaviorSubject.create()

    fun eventsStream(): Observable<Event> = eventSubject.hide()

    private var isResumed: Boolean = false
    private var isSelected: Boolean = false

    override fun fragmentSelected() {
        // Example: selected before resume emits nothing here; the later ON_RESUME emits Displayed
        // instead.
        if (isResumed && !isSelected) {
            eventSubject.onNext(Event.Displayed)
        }

        isSelected = true
    }

    override fun fragmentDeselected() {
        if (isResumed && isSelected) {
            eventSubject.onNext(Event.Hide)
        }

        isSelected = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResumed() {
        if (!isResumed && isSelected) {
            eventSubject.onNext(Event.Displayed)
        }

        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPaused() {
        if (isResumed && isSelected) {
            eventSubject.onNext(Event.Hide)
        }

        isResumed = false
    }

    sealed class Event {
        object Displayed : Event()
        object Hide : Event()
    }
}
