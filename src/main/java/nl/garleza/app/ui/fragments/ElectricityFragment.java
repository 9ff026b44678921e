/*
 * Shows electricity usage as Day, Month and Year tabs. Each tab places a StackedBarsChartFragment
 * for yesterday and the "eEan" preference in R.id.view_usage, differing only in timestamp pattern.
 * Tab selection and the pager helper's Displayed event both lead to setCurrentTabFragment.
 * mPosition remembers the last tab, so a redisplayed page returns to it. Child fragments are
 * tagged with the class name plus the tab position and reused when found.
 */
package nl.garleza.app.ui.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import nl.garleza.app.R;
import nl.garleza.app.ui.PagerFragment;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ElectricityFragment extends Fragment implements PagerFragment {

    private final PagerFragmentHelper fragmentHelper = new PagerFragmentHelper();
    private Disposable eventsDisposable;
    private TabLayout tabLayout;
    /**
     * Last tab shown; the Java default of 0 makes the first display open the Day tab.
     */
    private int mPosition;
    /**
     * Read again on each Displayed event in setContent, before any chart is built for the tab.
     */
    private String mEEan;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_usage, container, false);

        tabLayout = rootView.findViewById(R.id.tabs_usage);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.day)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.month)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.year)));

        // Only a new selection swaps the chart; unselect and reselect do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {}
        });

        // On Displayed, reload eEan and show the remembered tab; other events are ignored and
        // errors go to Timber.
        eventsDisposable = fragmentHelper.eventsStream()
                .subscribe(ev -> {
                    if (ev == PagerFragmentHelper.Event.Displayed.INSTANCE) {
                        setContent(mPosition);
                    }
                }, Timber::e);
        getLifecycle().addObserver(fragmentHelper);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void fragmentSelected() {
        fragmentHelper.fragmentSelected();
    }

    @Override
    public void fragmentDeselected() {
        fragmentHelper.fragmentDeselected();
    }

    private void setContent(final int position) {
        mEEan = getUserSharedPreferences("eEan");

        // Guards the index, since getTabAt has no tab beyond the count. A reselect is ignored by
        // the listener, so setCurrentTabFragment is also called directly for an already selected
        // tab.
        if (tabLayout.getTabCount() > position) {
            tabLayout.getTabAt(position).select();
            setCurrentTabFragment(position);
        }
    }

    @SuppressWarnings("unused")
    public int getCurrentFragment() {
        return tabLayout != null ? tabLayout.getSelectedTabPosition() : 0;
    }

    private void setCurrentTabFragment(final int position) {
        // Kept, so that the page shows this tab again when it is displayed again.
        mPosition = position;
        // A child fragment tagged for this position is put back into the container and keeps its
        // state; otherwise a new chart is built.
        if (getChildFragmentManager().findFragmentByTag(getClass().getName() + position) != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                            R.id.view_usage,
                            getChildFragmentManager().findFragmentByTag(getClass().getName() + position)
                    )
                    .commit();
        } else {
            final StackedBarsChartFragment fragment;
            // All three charts use yesterday; only the date pattern differs: hours and minutes,
            // day and month, or month.
            LocalDate day = LocalDate.now().minusDays(1);
            switch (position) {
                case 0:
                    fragment = StackedBarsChartFragment.instantiate(day, mEEan, "HH:mm", getString(R.string.legend_electricity));
                    break;
                case 1:
                    fragment = StackedBarsChartFragment.instantiate(day, mEEan, "dd MMM", getString(R.string.legend_electricity));
                    break;
                case 2:
                    fragment = StackedBarsChartFragment.instantiate(day, mEEan, "MMM", getString(R.string.legend_electricity));
                    break;
                // Only three tabs exist, so this bare fragment is reached only through an
                // unexpected position.
                default:
                    fragment = new StackedBarsChartFragment();
            }

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            String fragmentTag = getClass().getName() + position;
            fragmentTransaction.replace(R.id.view_usage, fragment, fragmentTag);
            // Kept on the child back stack under the same tag that findFragmentByTag looks up.
            fragmentTransaction.addToBackStack(fragmentTag);

            fragmentTransaction.commit();
        }
    }

    /**
     * Reads the default shared preferences and returns "" for a missing key.
     */
    private String getUserSharedPreferences(@NonNull final String name) {
        return PreferenceManager
                .getDefaultSharedPreferences(getActivity())
                .getString(name, "");
    }

}
