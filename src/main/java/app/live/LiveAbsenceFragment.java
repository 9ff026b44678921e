/*
 * Shows a static layout whose two buttons each open a web page through a LinkClickListener built
 * with this fragment and a type. Pager selection changes are handed to a
 * FragmentVisibilityObserver created in the constructor.
 */
package app.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.costs.FragmentVisibilityObserver;
import app.costs.InjectingFragment;

import app.di.ScreenComponent;

import nl.garleza.app.R;
import nl.garleza.app.ui.PagerFragment;

public final class LiveAbsenceFragment extends InjectingFragment implements PagerFragment {
    public final FragmentVisibilityObserver subscriptions;

    public LiveAbsenceFragment() {
        subscriptions = new FragmentVisibilityObserver();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_absence, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The details button gets type 0 and the buy button type 1, which LinkClickListener maps
        // to its two addresses.
        view.findViewById(R.id.live_absence_fragment_details_btn)
                .setOnClickListener(new LinkClickListener(this, 0));
        view.findViewById(R.id.live_absence_fragment_buy_btn)
                .setOnClickListener(new LinkClickListener(this, 1));
    }

    /**
     * No injected dependencies are needed, so injection does nothing.
     */
    @Override
    public final void inject(ScreenComponent scopeHolder) {}

    /**
     * Deselection and selection are passed unchanged to subscriptions.
     */
    @Override
    public final void fragmentDeselected() {
        subscriptions.fragmentDeselected();
    }

    @Override
    public final void fragmentSelected() {
        subscriptions.fragmentSelected();
    }
}
