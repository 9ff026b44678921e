// Stand-in for a merged lambda class of the other version's build: Rx consumers (16, 17) and the address list's button listener (15).
package callbacks;

import android.view.View;

import app.functional.UnaryFunction;

import io.reactivex.functions.Consumer;

import nl.garleza.app.adapters.AddressesRecyclerViewAdapter;

/**
 * Kinds 16 and 17 hand each value (or error) they accept to their function. Kind 15, on a
 * ManageAddressesActivity, gets the address cards' button presses: the tree holds no action for
 * them, so they do nothing.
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
    }
}
