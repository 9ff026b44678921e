package app.live;

import androidx.lifecycle.ViewModel;

import data.Repository;

import nl.garleza.app.common.SchedulersProvider;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.PublishSubject;

/**
 * d() disposes the pipeline observer that LiveStateHandler stores in disposable. LiveStateHandler
 * gives each pipeline it builds a new stateSubject.
 */
public final class LiveViewModel extends ViewModel {
    public LambdaObserver disposable;
    public final Repository repository;
    public final SchedulersProvider schedulersProvider;

    public PublishSubject stateSubject;

    public LiveViewModel(Repository repository, SchedulersProvider SchedulersProvider) {
        this.repository = repository;
        this.schedulersProvider = SchedulersProvider;
        stateSubject = PublishSubject.create();
    }

    @Override
    public final void onCleared() {
        if (disposable != null) DisposableHelper.dispose(disposable);
    }
}
