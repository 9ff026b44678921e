/*
 * Drives the live screen from pager events and renders each resulting state, chosen by type. Type
 * 0 receives Displayed and Hide events from the fragment's FragmentVisibilityObserver: on
 * Displayed it builds a pipeline that fetches one reading, then polls, folds the results and
 * pushes them into the view model's stateSubject, and subscribes a type-1 handler to that subject;
 * on Hide it disposes that subscription. Any other type takes a LiveState and writes it into the
 * fragment's views and two charts, either rebuilding the charts or shifting one new point into
 * them.
 */
package app.live;

import adapters.KindedFunction;

import android.view.View;

import callbacks.Supplier;
import callbacks.Wrapper;

import address.ActionLambda;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import data.Repository;

import errors.Unreachable;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

import functions.KotlinFunction1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import nl.garleza.app.R;
import nl.garleza.app.common.SchedulersProvider;
import nl.garleza.app.ui.fragments.PagerFragmentHelper.Event;
import nl.garleza.app.ui.fragments.PagerFragmentHelper.Event.Displayed;
import nl.garleza.app.ui.fragments.PagerFragmentHelper.Event.Hide;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableScan;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.subjects.PublishSubject;

import sources.Callable;
import kotlin.collections.CollectionsKt;

public final class LiveStateHandler implements KotlinFunction1 {
    public final int type;
    public final LiveFragment fragment;

    public LiveStateHandler(LiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param argument the function argument
     * @return the function result
     */
    @Override
    public final Object g(Object argument) {
        switch (this.type) {
            case 0:
                Event event = (Event) argument;
                // Events are compared with areEqual, which uses equals, so an equal object matches
                // as well as the singleton itself.
                if (Intrinsics.areEqual(event, Displayed.INSTANCE)) {
                    // A new pipeline is built only when no render observer is live, so a repeated
                    // Displayed without a Hide between them does not subscribe twice.
                    if (fragment.stateDisposable == null || fragment.stateDisposable.isDisposed()) {
                        // The view model comes from the fragment's lazy holder; its schedulers and
                        // repository feed both streams built below.
                        LiveViewModel viewModel = (LiveViewModel) fragment.viewModel.getValue();
                        SchedulersProvider schedulers = viewModel.schedulersProvider;
                        Repository repository = viewModel.repository;

                        // MaybeFromCallable runs the repository callable on each subscription; if
                        // it yields null the Maybe is empty and MaybeFlatMapSingle then fails with
                        // NoSuchElementException, ending the pipeline with that error.
                        MaybeFromCallable session = new MaybeFromCallable(new Callable(1, repository));
                        MaybeFlatMapSingle sessionUser = new MaybeFlatMapSingle(session, new KindedFunction(14, new Wrapper(8)));
                        // The user id from the session goes to a type-0 LiveRequestMapper, which
                        // zips the recent live entries with the power measure.
                        SingleFlatMap liveData =
                                new SingleFlatMap(sessionUser, new KindedFunction(12, new LiveRequestMapper(repository, 0)));
                        Scheduler ioScheduler = schedulers.getIoScheduler();
                        // The scheduler is checked for null before it is handed to ObservableSubscribeOn.
                        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
                        // subscribeOn moves the session lookup and both requests onto the io
                        // scheduler instead of the subscribing thread.
                        ObservableSubscribeOn subscribed = new ObservableSubscribeOn(new SingleToObservable(liveData), ioScheduler);
                        ObservableFilter mapped = new ObservableFilter(subscribed, new KindedFunction(15, new Wrapper(9)));
                        // If the filter drops the single result, the stream switches to
                        // ErrorLogger, which fails at once; that error reaches stateSubject and,
                        // through ErrorMode.IMMEDIATE below, polling never starts.
                        ObservableSwitchIfEmpty withFallback = new ObservableSwitchIfEmpty(mapped, new ErrorLogger());

                        // A second session lookup is built for the polling stream, so the session
                        // is read again when concat subscribes to it after the first stream
                        // completes.
                        MaybeFromCallable pollSession = new MaybeFromCallable(new Callable(1, repository));
                        MaybeFlatMapSingle pollUser = new MaybeFlatMapSingle(pollSession, new KindedFunction(14, new Wrapper(8)));
                        ObservableSource[] streams = {
                            withFallback,
                            new SingleFlatMapObservable(pollUser, new KindedFunction(13, new LiveRequestMapper(repository, 1)))
                        };
                        // Concatenation subscribes to the polling stream only after the one-shot
                        // stream completes, so the first state comes from the immediate request
                        // and later ones every ten seconds; ErrorMode.IMMEDIATE ends everything on
                        // the first error from either stream.
                        ObservableConcatMap updates = new ObservableConcatMap(new ObservableFromArray(streams), Functions.identity(), 2, ErrorMode.IMMEDIATE);
                        // Each result is mapped to a state, and ObservableScan folds every state
                        // with the previously emitted one, passing the first through unchanged.
                        ObservableMap states = new ObservableMap(updates, new KindedFunction(16, new Wrapper(10)));
                        // Results are observed on the main scheduler. Values go to stateSubject's
                        // onNext and errors to its onError. An error ends a subject, so each new
                        // pipeline gets a new one.
                        Observable observed = new ObservableScan(states, new Supplier(11)).observeOn(schedulers.getMainScheduler());
                        // The new subject must be assigned before the observer below is built,
                        // because that observer captures viewModel.stateSubject as it is at
                        // construction; building it first would feed the old subject.
                        viewModel.stateSubject = PublishSubject.create();
                        LambdaObserver stateObserver =
                                new LambdaObserver<>(
                                        new KindedFunction(17, new ActionLambda(1, viewModel.stateSubject, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 0, 20)),
                                        viewModel.stateSubject::onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observed.subscribe(stateObserver);
                        // The view model keeps this observer so LiveViewModel.onCleared() can dispose it.
                        viewModel.disposable = stateObserver;

                        // ObservableHide keeps the subject's own methods out of reach downstream,
                        // and the lifecycle hook ties the view model's dispose callback to this
                        // subscription.
                        Observable stateUpdates =
                                new ObservableDoOnLifecycle(new ObservableHide(viewModel.stateSubject), Functions.emptyConsumer(), new KindedFunction(19, viewModel));
                        // Results are delivered on the fragment's main scheduler, the thread views
                        // and charts must be touched on.
                        Observable renderUpdates = stateUpdates.observeOn(fragment.schedulersProvider.getMainScheduler());
                        LambdaObserver renderObserver =
                                new LambdaObserver(
                                        new KindedFunction(6, new LiveStateHandler(fragment, 1)),
                                        new KindedFunction(7, new Wrapper(7)), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        renderUpdates.subscribe(renderObserver);
                        // This stored observer is what the null-or-disposed check above reads and
                        // what Hide disposes.
                        fragment.stateDisposable = renderObserver;
                    }

                } else if (Intrinsics.areEqual(event, Hide.INSTANCE)) {
                    // Pause disposes the render observer; its doOnDispose (KindedFunction 19) has
                    // LiveViewModel.onCleared() dispose the view model's observer as well.
                    if (fragment.stateDisposable != null) DisposableHelper.dispose(fragment.stateDisposable);
                } else {
                    // Events other than resume and pause call Unreachable.fail() and return null
                    // instead of Unit.INSTANCE.
                    Unreachable.fail();
                    return null;
                }

                // Displayed and Hide both end here, including a Displayed that found a live
                // observer and did nothing.
                return Unit.INSTANCE;
            default:
                // Each text view is null-checked separately, so a view missing from the layout or
                // not yet bound skips only its own update.
                LiveState measure = (LiveState) argument;
                if (fragment.powerMaxView != null)
                    fragment.powerMaxView.setText(fragment.getString(R.string.live_power_value, measure.maxPower));
                if (fragment.powerMinView != null)
                    fragment.powerMinView.setText(fragment.getString(R.string.live_power_value, measure.minPower));
                // A null measuredAt clears the text; otherwise the time is formatted as ISO local
                // time, for example 14:05:30.
                if (fragment.measuredAtView != null)
                    fragment.measuredAtView.setText(
                            measure.measuredAt != null
                                    ? fragment.formatter.format(measure.measuredAt)
                                    : null);
                if (fragment.pricePerHourView != null)
                    fragment.pricePerHourView.setText(
                            fragment
                                    .getString(R.string.live_price_per_hour_value, measure.pricePerHour));
                if (fragment.totalPowerView != null)
                    fragment.totalPowerView.setText(
                            fragment.getString(R.string.live_power_value, measure.totalPower));
                if (fragment.totalPowerDeltaView != null)
                    fragment.totalPowerDeltaView.setText(
                            fragment
                                    .getString(
                                            R.string.live_power_delta_value,
                                            measure.totalPowerDelta));
                if (fragment.totalSpanningView != null)
                    fragment.totalSpanningView.setText(
                            fragment
                                    .getString(
                                            R.string.live_total_spanning_value,
                                            measure.totalSpanning));
                // With no total points nothing is charted at all, even when phase or ampere lists
                // hold data.
                if (!measure.totalPowerPoints.isEmpty()) {
                    // More than one total point means a full series, so both charts are rebuilt
                    // and animated; exactly one point means an update that shifts that point into
                    // the existing sets.
                    if (measure.totalPowerPoints.size() > 1) {
                        int duration = fragment.animationDuration;
                        // A rebuild starts with no sets, so a line it leaves out is skipped by set().
                        fragment.powerTotalIndex = fragment.powerL1Index = fragment.powerL2Index = fragment.powerL3Index = -1;
                        fragment.ampereL1Index = fragment.ampereL2Index = fragment.ampereL3Index = -1;

                        List<LineDataSet> lineDataSets = new ArrayList<>(4);
                        // chartCount counts the power phases that have points; it decides only
                        // whether the total line is drawn.
                        int chartCount = 0;
                        if (!measure.powerL1Points.isEmpty()) chartCount++;
                        if (!measure.powerL2Points.isEmpty()) chartCount++;
                        if (!measure.powerL3Points.isEmpty()) chartCount++;

                        if (chartCount > 1) {
                            // The total line is only shown when more than one phase has data.
                            LineDataSet powerTotalDataSet =
                                    fragment
                                            .createDataSet(
                                                    measure.totalPowerPoints,
                                                    R.color.powerTotal,
                                                    R.string.live_graph_total_label);
                            powerTotalDataSet.setLineWidth(3f);
                            lineDataSets.add(powerTotalDataSet);
                            // Each index records where a set landed in lineDataSets so set() can
                            // find it later. For example with L1 and L3 points but no L2,
                            // chartCount is 2, so total is 0, L1 is 1, L3 is 2 and L2 stays -1;
                            // with only L1 points the total is skipped and L1 gets 0.
                            fragment.powerTotalIndex = lineDataSets.size() - 1;
                        }
                        if (!measure.powerL1Points.isEmpty()) {
                            lineDataSets.add(
                                    fragment.createDataSet(measure.powerL1Points, R.color.powerL1,
                                            R.string
                                                    .live_graph_phase_one_label));
                            fragment.powerL1Index = lineDataSets.size() - 1;
                        }
                        if (!measure.powerL2Points.isEmpty()) {
                            lineDataSets.add(
                                    fragment.createDataSet(measure.powerL2Points, R.color.powerL2,
                                            R.string
                                                    .live_graph_phase_two_label));
                            fragment.powerL2Index = lineDataSets.size() - 1;
                        }
                        if (!measure.powerL3Points.isEmpty()) {
                            lineDataSets.add(
                                    fragment.createDataSet(measure.powerL3Points, R.color.powerL3,
                                            R.string
                                                    .live_graph_phase_three_label));
                            fragment.powerL3Index = lineDataSets.size() - 1;
                        }
                        if (fragment.powerChart != null) {
                            // setData replaces every old set, which is why the indices were reset
                            // before the rebuild.
                            fragment.powerChart.setData(new LineData(CollectionsKt.toList(lineDataSets)));
                        }
                        if (fragment.powerChart != null) {
                            // Only a rebuild animates, over animationDuration of 2000
                            // milliseconds; single-point updates redraw without animation.
                            fragment.powerChart.K.animateX(duration);
                        }

                        // The ampere sets get their own list, so their indices count from 0 again,
                        // independent of the power chart.
                        lineDataSets = new ArrayList<>(3);
                        // The L2 and L3 ampere sets are only added inside this branch, so when L1
                        // has no ampere points the chart's data is left as it was and the error
                        // view is shown, whatever L2 and L3 hold.
                        if (!measure.ampereL1Points.isEmpty()) {
                            lineDataSets.add(
                                    fragment
                                            .createDataSet(measure.ampereL1Points, R.color.powerL1,
                                                    R.string
                                                            .live_graph_phase_one_label));
                            fragment.ampereL1Index = lineDataSets.size() - 1;

                            if (!measure.ampereL2Points.isEmpty()) {
                                lineDataSets.add(
                                        fragment
                                                .createDataSet(measure.ampereL2Points, R.color.powerL2,
                                                        R.string
                                                                .live_graph_phase_two_label));
                                fragment.ampereL2Index = lineDataSets.size() - 1;
                            }
                            if (!measure.ampereL3Points.isEmpty()) {
                                lineDataSets.add(
                                        fragment
                                                .createDataSet(measure.ampereL3Points, R.color.powerL3,
                                                        R.string
                                                                .live_graph_phase_three_label));
                                fragment.ampereL3Index = lineDataSets.size() - 1;
                            }
                            if (fragment.ampereChart != null) {
                                fragment.ampereChart.setData(new LineData(CollectionsKt.toList(lineDataSets)));
                            }
                            if (fragment.ampereChart != null) {
                                fragment.ampereChart.K.animateX(duration);
                            }
                            // Showing the ampere layout and hiding the error view go together; the
                            // else branch below does the reverse.
                            if (fragment.ampereLayout != null)
                                fragment.ampereLayout.setVisibility(View.VISIBLE);
                            if (fragment.noAmpereErrorView != null)
                                fragment.noAmpereErrorView.setVisibility(View.GONE);
                        } else {
                            if (fragment.ampereLayout != null)
                                fragment.ampereLayout.setVisibility(View.GONE);
                            if (fragment.noAmpereErrorView != null)
                                fragment.noAmpereErrorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Each set() call skips a line whose index is -1, meaning the last rebuild
                        // did not create it, so a phase that gains data between rebuilds is not
                        // drawn until the next rebuild.
                        if (fragment.powerChart != null) {
                            // createDataSet reverses lists of more than one point, putting the
                            // list's first point last, and set() appends the first point of the
                            // new list, so new points land at the same end as in a rebuild.
                            LiveFragment.set(fragment.powerTotalIndex, measure.totalPowerPoints, (LineData) fragment.powerChart.getData());
                            LiveFragment.set(fragment.powerL1Index, measure.powerL1Points, (LineData) fragment.powerChart.getData());
                            LiveFragment.set(fragment.powerL2Index, measure.powerL2Points, (LineData) fragment.powerChart.getData());
                            LiveFragment.set(fragment.powerL3Index, measure.powerL3Points, (LineData) fragment.powerChart.getData());

                            // LineData.notifyDataChanged recomputes the data's min and max after
                            // the entry changes, and the chart's notifyDataSetChanged then
                            // rebuilds the axes before invalidate redraws; without them the axes
                            // stay scaled to the old points.
                            if (fragment.powerChart.getData() != null) ((LineData) fragment.powerChart.getData()).notifyDataChanged();

                            fragment.powerChart.notifyDataSetChanged();
                            fragment.powerChart.invalidate();
                        }
                        // The ampere chart is updated the same way with its own indices; if no
                        // rebuild ever gave it data, set() receives null and does nothing.
                        if (fragment.ampereChart != null) {
                            LiveFragment.set(fragment.ampereL1Index, measure.ampereL1Points, (LineData) fragment.ampereChart.getData());
                            LiveFragment.set(fragment.ampereL2Index, measure.ampereL2Points, (LineData) fragment.ampereChart.getData());
                            LiveFragment.set(fragment.ampereL3Index, measure.ampereL3Points, (LineData) fragment.ampereChart.getData());

                            LineData data = (LineData) fragment.ampereChart.getData();
                            if (data != null) {
                                data.notifyDataChanged();
                            }

                            fragment.ampereChart.notifyDataSetChanged();
                            fragment.ampereChart.invalidate();
                        }
                    }
                }
                // The render path returns Unit.INSTANCE whatever was drawn.
                return Unit.INSTANCE;
        }
    }
}
