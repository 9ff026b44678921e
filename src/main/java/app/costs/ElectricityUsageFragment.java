/*
 * Shows a usage screen with three tabs, day, month and year, and puts a chart child fragment into
 * the usage container. onCreateView builds the tabs and subscribes to the visibility observer's
 * event stream, then registers that observer with the fragment lifecycle. showTab creates or
 * reuses the child fragment for a tab. Pager selection and lifecycle changes feed the same
 * observer, so one stream reflects both. The tab index is saved in the state bundle under
 * TAB_POSITION, and the subscription is disposed when the view is destroyed.
 */
package app.costs;

import app.core.MultiLambda;

import nl.garleza.app.ui.PagerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.exceptions.Exceptions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.CodeSupplier;

import consumers.IndexedConsumer;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import org.threeten.bp.LocalDate;

/**
 * Electricity usage screen with day, month and year tabs, each showing a chart child fragment.
 * The pager's selection and deselection are forwarded to the visibility observer.
 */
public final class ElectricityUsageFragment extends Fragment implements PagerFragment {

    /**
     * Index most recently passed to showTab, 0, 1 or 2 for the three tabs, and restored from the
     * saved bundle in onCreateView.
     */
    public int tabPosition;

    public TabLayout tabLayout;

    /**
     * Only read here: it is copied into each new chart fragment's arguments under the "ean" key.
     */
    public String ean;

    /**
     * Kept so onDestroyView can dispose the subscription; it stays null until onCreateView stores
     * it.
     */
    public LambdaObserver chartDisposable;

    /**
     * Belongs to the fragment rather than the view, so its flags and its subject survive a rebuilt
     * view; each new view subscribes again and the BehaviorSubject replays the last event to it.
     */
    public final FragmentVisibilityObserver lifecycleObserver = new FragmentVisibilityObserver();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // A bundle exists only when the fragment is being recreated; on first creation tabPosition
        // keeps its default of 0.
        if (savedInstanceState != null) {
            tabPosition = savedInstanceState.getInt("TAB_POSITION");
        }
        View view = inflater.inflate(nl.garleza.app.R.layout.fragment_usage, container, false);
        View tabsView = view.findViewById(nl.garleza.app.R.id.tabs_usage);
        tabsView.getClass();
        tabLayout = (TabLayout) tabsView;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getString(nl.garleza.app.R.string.day));
        tabLayout.addTab(tab);
        if (tabLayout != null) {
            TabLayout.Tab tab2 = tabLayout.newTab();
            tab2.setText(getString(nl.garleza.app.R.string.month));
            tabLayout.addTab(tab2);
            if (tabLayout != null) {
                TabLayout.Tab tab3 = tabLayout.newTab();
                tab3.setText(getString(nl.garleza.app.R.string.year));
                tabLayout.addTab(tab3);
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                CallbackAdapter tabListener = new CallbackAdapter(0, this);
                tabLayout.addOnTabSelectedListener(tabListener);
                Observable events = lifecycleObserver.events;
                events.getClass();
                // The onNext and onError consumers are wrapped, while completion and the
                // onSubscribe hook are no-ops.
                LambdaObserver subscription = new LambdaObserver(new IndexedConsumer(12, new MultiLambda(9, this)), new IndexedConsumer(13, new CodeSupplier(27)), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                try {
                    // The subscription is made before the observer joins the lifecycle, so events
                    // raised by the lifecycle callbacks already have a receiver.
                    events.subscribe(subscription);
                } catch (NullPointerException e) {
                    // A NullPointerException from subscribe is rethrown as it is, without going
                    // through the plugin error report.
                    throw e;
                } catch (Throwable e) {
                    // Other failures are reported and rethrown wrapped in an unchecked exception
                    Exceptions.throwIfFatal(e);
                    // Reached only for non-fatal errors, because throwIfFatal rethrows fatal ones
                    // before this call.
                    RxJavaPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                chartDisposable = subscription;
                // Lifecycle brings a newly added observer up to the current state, so
                // resume-driven events follow from this call.
                getLifecycle().addObserver(lifecycleObserver);
                return view;
            }
        }
        // Reached only if tabLayout were null after being assigned; the normal path returns from
        // inside the nested checks.
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // Null if onCreateView never stored a subscription, so the check avoids dispose on null.
        LambdaObserver disposable = chartDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Holds the last index given to showTab; onCreateView reads it back on recreation.
        outState.putInt("TAB_POSITION", tabPosition);
    }

    /**
     * Example: position 1 looks for the tag "app.costs.ElectricityUsageFragment1"; if that child
     * exists it is put back into the container, otherwise a new month chart is built and added
     * under that tag.
     */
    public final void showTab(int position) {
        Fragment fragment;
        tabPosition = position;
        // Reuse the fragment already created for this tab
        if (getChildFragmentManager().findFragmentByTag(ElectricityUsageFragment.class.getName() + position) != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            Fragment existing = getChildFragmentManager().findFragmentByTag(ElectricityUsageFragment.class.getName() + position);
            existing.getClass();
            // The reuse path gives no tag and adds no back-stack entry, so only a tab's first
            // showing adds to the back stack.
            transaction.replace(nl.garleza.app.R.id.view_usage, existing, null);
            transaction.commit();
            return;
        }

        // One day before the current date, stored in each bundle as an epoch-day long; every tab
        // receives the same date.
        LocalDate today = LocalDate.now().plusDays(-1L);

        // The cases differ only in the timestamp pattern: 0 uses "HH:mm", 1 "dd MMM" and 2 "MMM";
        // each gets the same legend text.
        switch (position) {
            case 0:
                String ean = this.ean;
                String format = getString(nl.garleza.app.R.string.legend_electricity);
                fragment = new ElectricityBarChartFragment();
                Bundle args = new Bundle();
                args.putLong("date", today.toEpochDay());
                args.putString("ean", ean);
                args.putString("timeStampFormat", "HH:mm");
                args.putString("legend", format);
                fragment.setArguments(args);
                break;
            case 1:
                String ean2 = this.ean;
                String format2 = getString(nl.garleza.app.R.string.legend_electricity);
                fragment = new ElectricityBarChartFragment();
                Bundle args2 = new Bundle();
                args2.putLong("date", today.toEpochDay());
                args2.putString("ean", ean2);
                args2.putString("timeStampFormat", "dd MMM");
                args2.putString("legend", format2);
                fragment.setArguments(args2);

                break;
            case 2:
                String ean3 = this.ean;
                String format3 = getString(nl.garleza.app.R.string.legend_electricity);
                fragment = new ElectricityBarChartFragment();
                Bundle args3 = new Bundle();
                args3.putLong("date", today.toEpochDay());
                args3.putString("ean", ean3);
                args3.putString("timeStampFormat", "MMM");
                args3.putString("legend", format3);
                fragment.setArguments(args3);
                break;
            default:
                // Any other position gets a chart fragment with no arguments at all.
                fragment = new ElectricityBarChartFragment();
        }

        FragmentManager childFragmentManager2 = getChildFragmentManager();
        childFragmentManager2.getClass();
        FragmentTransaction newTransaction = childFragmentManager2.beginTransaction();
        // The tag is class name plus position, which is what the lookup at the start of this
        // method finds on a later call.
        newTransaction.replace(nl.garleza.app.R.id.view_usage, fragment, ElectricityUsageFragment.class.getName() + position);
        newTransaction.addToBackStack(ElectricityUsageFragment.class.getName() + position);
        newTransaction.commit();
    }

    /**
     * The observer emits Hide here only if it was both resumed and selected, and Displayed on
     * selection only if already resumed.
     */
    @Override
    public final void fragmentDeselected() {
        lifecycleObserver.fragmentDeselected();
    }

    @Override
    public final void fragmentSelected() {
        lifecycleObserver.fragmentSelected();
    }
}
