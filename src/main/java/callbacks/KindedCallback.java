// The address list's button listener (15) and the Rx consumers (16, 17) of the other version's build, in one class chosen by kind.
package callbacks;

import android.view.View;

import app.functional.UnaryFunction;

import io.reactivex.functions.Consumer;

import nl.garleza.app.adapters.AddressesRecyclerViewAdapter;
import nl.garleza.app.settings.GlobalConstants;
import nl.garleza.app.ui.ManageAddressesActivity;

/**
 * Kinds 16 and 17 hand each value (or error) they accept to their function. Kind 15, on a
 * ManageAddressesActivity, gets the address cards' button presses: "switch" stores the card's list
 * position as the chosen address and returns to the home; "edit" and "delete" have no action.
 */
public final class KindedCallback implements Consumer<Object>, AddressesRecyclerViewAdapter.MyClickListener {

    public final int kind;
    public final Object target;

    public KindedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((UnaryFunction) target).apply(value);
    }

    @Override
    public void onButtonClick(int position, View view, String action) {
        if (GlobalConstants.SWITCH.equals(action)) {
            ((ManageAddressesActivity) target).putPreference(GlobalConstants.ADDRESS_ID, String.valueOf(position));
            ((ManageAddressesActivity) target).finish();
        }
    }
}
