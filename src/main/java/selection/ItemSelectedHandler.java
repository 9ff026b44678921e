package selection;

import helpers.ItemSelectedListener;

import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

/**
 * The add-address pickers' listener (kind 8): a picked building-number suffix fills the EAN
 * pickers; a picked month becomes the first month of the energy year (1 for January).
 */
public final class ItemSelectedHandler implements ItemSelectedListener {
    public final int kind;
    public final ClickToSelectEditText spinner;
    public final AddAddressActivity activity;

    public ItemSelectedHandler(int kind, ClickToSelectEditText spinner, AddAddressActivity activity) {
        this.kind = kind;
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(Object item, int position) {
        if (spinner == activity.mSpinnerBuildingNrEx) {
            activity.populateEanSpinners(String.valueOf(item));
        } else if (spinner == activity.mEnergyYearStarts) {
            activity.mSpinnerSelection = position + 1;
        }
    }
}
