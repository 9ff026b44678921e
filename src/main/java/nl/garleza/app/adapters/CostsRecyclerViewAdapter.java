/*
 * Shows a mixed list in a RecyclerView: each String entry becomes a warning message card, and
 * every other entry is treated as a CostsDataObject cost card. getItemViewType picks view type 1
 * for strings and 0 otherwise, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry to the type that view type implies. Taps on a cost card's chart
 * text or a message card's close button go to one static listener shared by all instances, which
 * gets the position and the tapped view. The list is held by reference, so changeItemWithoutNotify
 * and deleteItem edit the caller's list.
 */
package nl.garleza.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.garleza.app.R;
import nl.garleza.app.dataObjects.CostsDataObject;

public class CostsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only by message cards, to look up string resources.
     */
    private final Context mContext;
    /**
     * Static and shared by both holder types and by every instance of this adapter; it must be set
     * before any card can be tapped.
     */
    private static MyClickListener myClickListener;
    private final ArrayList<Object> mDataset;

    public CostsRecyclerViewAdapter(Context context, ArrayList<Object> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        CostsRecyclerViewAdapter.myClickListener = myClickListener;
    }

    /**
     * Both holder types report here with no action word, so the view passed in is the only way to
     * tell a chart tap from a message close.
     */
    public interface MyClickListener {
        void onClick(int position, View view);
    }

    class CostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These field initializers run after super(itemView) has set itemView, so the lookups find
         * views in the inflated card_costs layout.
         */
        TextView period = itemView.findViewById(R.id.period);
        TextView costPeriodTotal = itemView.findViewById(R.id.costPeriodTotal);
        TextView lastPeriodTitle = itemView.findViewById(R.id.lastPeriodTitle);
        TextView lastPeriodComparedValue = itemView.findViewById(R.id.lastPeriodComparedValue);
        TextView planTitle = itemView.findViewById(R.id.planTitle);
        TextView planComparedValue = itemView.findViewById(R.id.planComparedValue);
        TextView costPeriodGas = itemView.findViewById(R.id.costPeriodGas);
        TextView costPeriodElectricity = itemView.findViewById(R.id.costPeriodElectricity);
        TextView periodChart;

        CostViewHolder(View itemView) {
            super(itemView);
            periodChart = itemView.findViewById(R.id.periodChart);
            periodChart.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            myClickListener.onClick(getAdapterPosition(), v);
        }

        /**
         * Direction code 1 shows an up arrow and 2 a down arrow. Any other value shows no arrow,
         * also on a recycled view that showed one before.
         */
        void bindData(final CostsDataObject object) {
            period.setText(object.getmPeriod());
            costPeriodTotal.setText(object.getmCostPeriodTotal());
            lastPeriodTitle.setText(object.getmLastPeriodTitle());
            lastPeriodComparedValue.setText(object.getmLastPeriodComparedValue());
            if (object.getmUpDownLastPeriodComparedValue() == 1) {
                lastPeriodComparedValue.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.arrow_up_right, 0, 0, 0);
            } else if (object.getmUpDownLastPeriodComparedValue() == 2) {
                lastPeriodComparedValue.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.arrow_down_right, 0, 0, 0);
            } else {
                lastPeriodComparedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            planTitle.setText(object.getmPlanTitle());
            planComparedValue.setText(object.getmPlanComparedValue());
            if (object.getmUpDownPlanComparedValue() == 1) {
                planComparedValue.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.arrow_up_right, 0, 0, 0);
            } else if (object.getmUpDownPlanComparedValue() == 2) {
                planComparedValue.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.arrow_down_right, 0, 0, 0);
            } else {
                planComparedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            costPeriodGas.setText(object.getmCostPeriodGas());
            costPeriodElectricity.setText(object.getmCostPeriodElectricity());
            periodChart.setText(object.getmPeriodChart());
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView messageTitle;
        private final TextView message;
        private final ImageButton closeMessage;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageTitle = itemView.findViewById(R.id.message_title);
            message = itemView.findViewById(R.id.message_text);
            closeMessage = itemView.findViewById(R.id.close_message);
            closeMessage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            myClickListener.onClick(getAdapterPosition(), v);
        }

        /**
         * Any status other than the exact "AwaitingVerification" shows the generic wrong-status
         * message. statusOfUsages must not be null, because equals is called on it.
         */
        public void bindData(String statusOfUsages) {
            messageTitle.setText(mContext.getResources().getString(R.string.warning_message_title));
            if (statusOfUsages.equals("AwaitingVerification")) {
                message.setText(mContext.getResources()
                        .getString(R.string.awaiting_verification_message));
            } else {
                message.setText(mContext.getResources().getString(R.string.wrong_status_message));
            }
        }
    }

    /**
     * Any String entry maps to type 1 (message card), whatever its text, and anything else maps to
     * type 0 (cost card). For example, a list of ["AwaitingVerification", costs, costs] gives
     * types 1, 0, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataset.get(position) instanceof String) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_costs, parent, false);
                return new CostViewHolder(view);
            case 1:
                View viewMessage = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_status_message, parent, false);
                return new MessageViewHolder(viewMessage);
        }
        return null;
    }

    /**
     * The type is worked out again from the entry rather than from the holder. An entry that
     * changes between String and non-String without a notify therefore reaches the wrong holder
     * class and fails the cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((CostViewHolder)holder).bindData((CostsDataObject)mDataset.get(position));
                break;
            case 1:
                ((MessageViewHolder)holder).bindData((String)mDataset.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Replaces the entry without telling the RecyclerView, so the card keeps showing its old
     * values until the caller notifies it, for example with notifyItemChanged.
     */
    public void changeItemWithoutNotify(CostsDataObject object, int position) {
        mDataset.set(position, object);
    }

    /**
     * Removes the entry and shifts later entries down one place. notifyItemRemoved renumbers the
     * remaining cards so that later getAdapterPosition calls match the list.
     */
    public void deleteItem(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }
}
