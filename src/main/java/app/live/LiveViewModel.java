package app.live;

import androidx.lifecycle.ViewModel;

import data.Repository;

import nl.garleza.app.common.SchedulersProvider;

import observers.CallbackObserver;

/**
 * d() disposes the pipeline observer that LiveStateHandler stores in disposable. LiveStateHandler
 * gives each pipeline it builds a new stateSubject.
 */
public final class LiveViewModel extends ViewModel {
    public CallbackObserver disposable;
    public final Repository repository;
    public final SchedulersProvider schedulersProvider;

    public te.d_2 stateSubject;

    public LiveViewModel(Repository repository, SchedulersProvider SchedulersProvider) {
        this.repository = repository;
        this.schedulersProvider = SchedulersProvider;
        stateSubject = new te.d_2();
    }

    @Override
    public final void onCleared() {
        if (disposable != null) fe.a_2.b(disposable);
    }
}
