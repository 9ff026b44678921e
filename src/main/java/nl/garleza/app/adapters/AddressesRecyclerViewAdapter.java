/*
 * Shows a list of address cards in a RecyclerView, each with a title line, a city and zip line,
 * and optional gas and electricity meter rows with a status icon. The adapter holds the caller's
 * list by reference, so changeItem and deleteItem edit that same list and then notify the view.
 * Taps on a card's delete, edit or switch button go through DataObjectHolder.onClick to one
 * listener shared by all instances, which gets the position, the tapped view and an action word.
 * The listener must be set before any button can be tapped.
 */
package nl.garleza.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.garleza.app.R;
import nl.garleza.app.dataObjects.AddressDataObject;

public class AddressesRecyclerViewAdapter
        extends RecyclerView.Adapter<AddressesRecyclerViewAdapter.DataObjectHolder> {
    /**
     * Static, so setting it on one adapter replaces it for every instance of this class, and the
     * nested holders can reach it without an adapter reference.
     */
    private static MyClickListener myClickListener;
    private ArrayList<AddressDataObject> mDataset;

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView addressTitle;
        TextView address;
        TextView gasEan;
        TextView electricityEan;
        TextView statusGasEan;
        TextView statusElectricityEan;
        ImageButton deleteAddress;
        ImageButton editAddress;
        ImageButton switchAddress;

        DataObjectHolder(View itemView) {
            super(itemView);
            addressTitle = itemView.findViewById(R.id.address_title);
            address = itemView.findViewById(R.id.address);
            gasEan = itemView.findViewById(R.id.gas_ean);
            electricityEan = itemView.findViewById(R.id.electricity_ean);
            statusGasEan = itemView.findViewById(R.id.status_gas_ean);
            statusElectricityEan = itemView.findViewById(R.id.status_electricity_ean);
            deleteAddress = itemView.findViewById(R.id.delete_address);
            editAddress = itemView.findViewById(R.id.edit_address);
            switchAddress = itemView.findViewById(R.id.switch_address);
            deleteAddress.setOnClickListener(this);
            editAddress.setOnClickListener(this);
            switchAddress.setOnClickListener(this);
        }

        /**
         * Maps the tapped view to "delete", "edit" or "switch" by identity, and any other view to
         * an empty action. getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item
         * has no current position, such as during removal, and that value is passed on unchanged.
         */
        @Override
        public void onClick(View v) {
            String action;
            if (v == deleteAddress) {
                action = "delete";
            } else if (v == editAddress) {
                action = "edit";
            } else if (v == switchAddress) {
                action = "switch";
            } else {
                action = "";
            }
            myClickListener.onButtonClick(getAdapterPosition(), v, action);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        AddressesRecyclerViewAdapter.myClickListener = myClickListener;
    }

    /**
     * Keeps the given list itself, not a copy, so edits the caller makes outside changeItem and
     * deleteItem show only after the adapter is notified.
     */
    public AddressesRecyclerViewAdapter(ArrayList<AddressDataObject> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_address, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Builds the title from street and building number, adding "/" and the suffix when one is
        // set. For example, street "Dorpsweg", number "12" and suffix "A" give "Dorpsweg, 12/A",
        // while a null or empty suffix gives "Dorpsweg, 12".
        String addressTitleText = mDataset.get(position).getStreet()
                + ", " + mDataset.get(position).getBuildingNr();
        if (mDataset.get(position).getBuildingNrEx() != null
                && mDataset.get(position).getBuildingNrEx().length() > 0) {
            addressTitleText += "/" + mDataset.get(position).getBuildingNrEx();
        }
        String addressText = mDataset.get(position).getCity()
                + ", " + mDataset.get(position).getZipCode();

        holder.addressTitle.setText(addressTitleText);
        holder.address.setText(addressText);
        // An empty gas EAN clears the gas line, so a recycled card shows no earlier address's
        // meter. getGasEan() must not return null here.
        if (mDataset.get(position).getGasEan().length() > 0) {
            holder.gasEan.setText(mDataset.get(position).getGasEan());
            holder.gasEan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gas,0,0,0);
            // Only the exact, case-sensitive string "Ok" shows the ok icon; a null or any other
            // status shows the not-ok icon.
            if (mDataset.get(position).getStatus() != null
                    && mDataset.get(position).getStatus().equals("Ok")) {
                holder.statusGasEan.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.status_ok,0,0,0);
            } else {
                holder.statusGasEan.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.status_not_ok,0,0,0);
            }
        } else {
            holder.gasEan.setText("");
            holder.gasEan.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.statusGasEan.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // Same rules as gas. An empty electricity EAN clears its line, and the status check is
        // shared with gas.
        if (mDataset.get(position).getElectricityEan().length() > 0) {
            holder.electricityEan.setText(mDataset.get(position).getElectricityEan());
            holder.electricityEan.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.electricity,0,0,0);
            if (mDataset.get(position).getStatus() != null
                    && mDataset.get(position).getStatus().equals("Ok")) {
                holder.statusElectricityEan.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.status_ok,0,0,0);
            } else {
                holder.statusElectricityEan.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.status_not_ok,0,0,0);
            }
        } else {
            holder.electricityEan.setText("");
            holder.electricityEan.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.statusElectricityEan.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    /**
     * Replaces the item and redraws only that card. The position must be within 0..size-1, or
     * ArrayList.set throws IndexOutOfBoundsException.
     */
    public void changeItem(AddressDataObject address, int position) {
        mDataset.set(position, address);
        notifyItemChanged(position);
    }

    /**
     * Removal shifts every later item down one place. notifyItemRemoved renumbers the cards after
     * it, so positions the listener got from earlier taps no longer match.
     */
    public void deleteItem(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Callback for card button taps; action is "delete", "edit", "switch" or empty.
     */
    public interface MyClickListener {
        void onButtonClick(int position, View view, String action);
    }
}
