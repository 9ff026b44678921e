/*
 * Shows the user's energy costs as three cards (yesterday, this month, this energy year) in a
 * RecyclerView. An address-status message card comes first when the stored status is not "Ok".
 * Numbers come from the default shared preferences and from a CostsViewModel built for this
 * fragment. The pager helper's Displayed event subscribes to the view model's stream, and its Hide
 * event disposes that subscription, so cards refresh only while the page is visible. Each result
 * rewrites the three CostsDataObject cards in place, at offsets shifted by countMessageCards.
 * Tapping a cost card opens CostsChartActivity.
 */
package nl.garleza.app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.garleza.app.R;
import nl.garleza.app.adapters.CostsRecyclerViewAdapter;
import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.common.RealTimeProvider;
import nl.garleza.app.dataObjects.CostsDataObject;
import nl.garleza.app.ui.CostsChartActivity;
import nl.garleza.app.ui.PagerFragment;

import timber.log.Timber;

public class CostsFragment extends BaseFragment implements PagerFragment {

    /**
     * Turns fragmentSelected/fragmentDeselected calls and lifecycle changes into Displayed and
     * Hide events, which onCreateView subscribes to.
     */
    private final PagerFragmentHelper pagerFragmentHelper = new PagerFragmentHelper();

    /**
     * In milliseconds: the stream must stay quiet this long before a value is rendered, so only
     * the last value of a burst redraws the cards.
     */
    private static final int DEBOUNCE_DURATION = 200;

    private CostsViewModel viewModel;
    /**
     * Package-private so CostsFragment_MembersInjector can assign it; it must be set through
     * onInject before setupViewModel passes it to the view model factory.
     */
    @Inject
    GetUsageAPI usageAPI;
    /**
     * Set on each Displayed event by setData and disposed on Hide.
     */
    private Disposable subscription;
    private Disposable eventsDisposable;

    /**
     * Number of message cards at the head of mCostsData, 0 or 1; the yesterday, month and year
     * cards sit at this index plus 0, 1 and 2.
     */
    private int countMessageCards;

    /**
     * Mixed list: an optional String status message, then the three CostsDataObject cards in
     * yesterday, month, year order.
     */
    private ArrayList<Object> mCostsData;

    private CostsRecyclerViewAdapter mAdapter;

    /**
     * Month number on which the energy year starts, parsed from the "energyYearStartsOn"
     * preference and used by the year-to-date budget.
     */
    private int mEnergyYearStartsOn;
    /**
     * Monthly budget from the "MonthPrice" preference; the month and year plan comparisons
     * pro-rate it.
     */
    private double mMonthPrice;

    private double mCostYesterdayTotal;
    private double mCostMonthTotal;
    private double mCostYearTotal;
    private double mCostLastBillingYearTotal;

    /**
     * Differences are current minus reference, so a positive value means more was spent; the cards
     * show the absolute value and carry the sign as an up/down code.
     */
    private double mCostYesterdayVsDayBefore;
    private double mCostYesterdayVsAverage;
    private double mCostMonthVsLastMonth;
    private double mCostMonthVsPrice;
    private double mCostYearVsLastYear;
    private double mCostYearVsPrice;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_costs, container, false);

        // Reset before setBaseDataSet rebuilds the list, so the count matches the new list and not
        // one from an earlier view.
        countMessageCards = 0;

        // Must run before the adapter is created, because the adapter receives mCostsData.
        setBaseDataSet();

        RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new CostsRecyclerViewAdapter(getActivity(), mCostsData);
        mRecyclerView.setAdapter(mAdapter);

        // Runs after usageAPI is injected and before any Displayed event, because setData reads
        // viewModel.
        setupViewModel();
        // Displayed starts a fresh data subscription and Hide disposes it, so costs stream only
        // while this page is shown.
        eventsDisposable = pagerFragmentHelper.eventsStream()
                .subscribe(ev -> {
                    if (ev == PagerFragmentHelper.Event.Displayed.INSTANCE) {
                        setData();
                    } else if (ev == PagerFragmentHelper.Event.Hide.INSTANCE) {
                        subscription.dispose();
                    }
                });
        // addObserver takes a LifecycleObserver, so the helper also follows this fragment's
        // lifecycle when it emits events.
        getLifecycle().addObserver(pagerFragmentHelper);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Stops pager events from reaching this fragment once its view is gone.
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void onInject(@NonNull final ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    private void setupViewModel() {
        // Both identifiers are handed unchanged to the view model; a missing preference gives the
        // empty default.
        final String mEEan = getUserSharedPreferences("eEan");
        final String mGEan = getUserSharedPreferences("gEan");

        String temp;
        temp = getUserSharedPreferences("MonthPrice");
        // Precondition: both preferences must hold numbers; the empty default makes parseDouble
        // and parseInt throw NumberFormatException.
        mMonthPrice = Double.parseDouble(temp);
        temp = getUserSharedPreferences("energyYearStartsOn");
        mEnergyYearStartsOn = Integer.parseInt(temp);

        // ViewModelProviders keeps one CostsViewModel per fragment in its ViewModelStore, so the
        // factory runs only when no instance exists yet, and later calls reuse the first instance
        // and its arguments.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Unchecked cast: the factory ignores modelClass and always builds a
                // CostsViewModel, which matches the only class requested here.
                return (T) new CostsViewModel(usageAPI, mGEan, mEEan, mEnergyYearStartsOn, new RealTimeProvider());
            }
        }).get(CostsViewModel.class);
    }

    private void setData() {
        // The result replaces the field, and the Hide event disposes it.
        subscription = viewModel.dataStream()
                .debounce(DEBOUNCE_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(costStats -> {
                    // Each call rewrites one card without notifying; the single
                    // notifyDataSetChanged after all three makes the list redraw once per result.
                    ChangeItemYesterday(costStats);
                    ChangeItemMonth(costStats);
                    ChangeItemYear(costStats);
                    mAdapter.notifyDataSetChanged();
                }, Timber::e);
    }

    private void setBaseDataSet() {
        // The status "Ok" means no message card; any other value, including the empty default, is
        // added as the message text.
        String address_status = getUserSharedPreferences("address_status");

        mCostsData = new ArrayList<>();
        if (!address_status.equals("Ok")) {

            countMessageCards++;

            mCostsData.add(address_status);
        }

        // Placeholder card: empty strings and zero codes are filled in by ChangeItemYesterday,
        // ChangeItemMonth and ChangeItemYear. The order of the three cards fixes their offsets 0,
        // 1 and 2.
        mCostsData.add(new CostsDataObject(
                getString(R.string.period_yesterday),
                "",
                getString(R.string.last_period_title_yesterday),
                "",
                0,
                getString(R.string.plan_title_yesterday),
                "",
                0,
                "",
                "",
                getString(R.string.day_chart)
        ));
        mCostsData.add(new CostsDataObject(
                getString(R.string.period_month),
                "",
                getString(R.string.last_period_title_month),
                "",
                0,
                getString(R.string.plan_title_month),
                "",
                0,
                "",
                "",
                getString(R.string.month_chart)
        ));
        mCostsData.add(new CostsDataObject(
                getString(R.string.period_year),
                "",
                getString(R.string.last_period_title_year),
                "",
                0,
                getString(R.string.plan_title_year),
                "",
                0,
                "",
                "",
                getString(R.string.year_chart)
        ));
    }

    @Override
    public void fragmentSelected() {
        // Forwarded to the helper, which turns it into the Displayed event.
        pagerFragmentHelper.fragmentSelected();
    }

    @Override
    public void fragmentDeselected() {
        pagerFragmentHelper.fragmentDeselected();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set again on each resume, which replaces the previous listener.
        mAdapter.setOnItemClickListener((position, v) -> {
            // Position 0 is a message card only while one exists; tapping it removes it, and the
            // count is reset so cost cards index from 0 again.
            if (countMessageCards > 0 && position == 0) {
                mAdapter.deleteItem(0);
                countMessageCards = 0;
            } else {
                // Turns an adapter position into a card index: with one message card, position 2
                // becomes 1 (month). Only 0 to 2 open a chart.
                position = position - countMessageCards;
                if (position >= 0 && position <= 2) {
                    launchCostActivity(position);
                }
            }
        });
    }

    /**
     * updateCount is the card index (0 yesterday, 1 month, 2 year) and picks the date pattern the
     * chart uses for its timestamps. Any other value starts the activity without extras.
     */
    private void launchCostActivity(final int updateCount) {
        FragmentActivity fragmentActivity = requireActivity();
        Intent splitIntent = new Intent(fragmentActivity, CostsChartActivity.class);
        switch (updateCount) {
            case 0:
                splitIntent.putExtra("period", viewModel.getYesterdayInMillis());
                splitIntent.putExtra("formatTimeStamp", "HH:mm");
                break;
            case 1:
                splitIntent.putExtra("period", viewModel.getYesterdayInMillis());
                splitIntent.putExtra("formatTimeStamp", "dd MMM");
                break;
            case 2:
                splitIntent.putExtra("period", viewModel.getYesterdayInMillis());
                splitIntent.putExtra("formatTimeStamp", "MMM");
        }
        fragmentActivity.startActivity(splitIntent);
    }

    /**
     * Reads the default shared preferences and returns "" for a missing key.
     */
    private String getUserSharedPreferences(@NonNull final String name) {
        return PreferenceManager
                .getDefaultSharedPreferences(getActivity())
                .getString(name, "");
    }

    /**
     * Fills the yesterday card. The average is the month total divided by getAmountDays().
     * Example: electricity 3 + gas 2 = 5, day before 4, month 120 over 30 days. Then VsDayBefore =
     * 1 and VsAverage = 5 - 4 = 1, shown as "€ 1.00 (25.00%)" for both.
     */
    private void ChangeItemYesterday(@NonNull final CostStats costStats) {
        mCostYesterdayTotal = costStats.getCostYesterdayElectricity() + costStats.getCostYesterdayGas();

        mCostYesterdayVsDayBefore = mCostYesterdayTotal - costStats.getCostDayBeforeYesterdayElectricity() - costStats.getCostDayBeforeYesterdayGas();
        mCostYesterdayVsAverage = mCostYesterdayTotal - ((costStats.getCostMonthElectricity() + costStats.getCostMonthGas()) / costStats.getAmountDays());

        final String mPercentYesterdayVsDayBefore;
        // With no cost on the day before there is nothing to divide by, so the percentage suffix
        // is left out.
        if (costStats.getCostDayBeforeYesterdayElectricity() + costStats.getCostDayBeforeYesterdayGas() == 0) {
            mPercentYesterdayVsDayBefore = "";
        } else {
            mPercentYesterdayVsDayBefore = " (" + String.format("%.02f", Math.abs(mCostYesterdayVsDayBefore / (costStats.getCostDayBeforeYesterdayElectricity() + costStats.getCostDayBeforeYesterdayGas()) * 100)) + "%)";
        }

        final String mPercentYesterdayVsAverage;
        if (costStats.getCostMonthElectricity() + costStats.getCostMonthGas() == 0) {
            mPercentYesterdayVsAverage = "";
        } else {
            // Multiplying by getAmountDays() turns the month total back into a daily average: 1 ×
            // 30 / 120 × 100 = 25%.
            mPercentYesterdayVsAverage = " (" + String.format("%.02f", Math.abs((mCostYesterdayVsAverage * costStats.getAmountDays()) / (costStats.getCostMonthElectricity() + costStats.getCostMonthGas()) * 100)) + "%)";
        }

        // String.format with no locale uses the default locale, so the decimal separator follows
        // the device; "%.02f" gives two decimals.
        final String mCostYesterdayGas = "€ " + String.format("%.02f", costStats.getCostYesterdayGas());
        final String mCostYesterdayElectricity = "€ " + String.format("%.02f", costStats.getCostYesterdayElectricity());
        final String mCostYesterdayTotal = "€ " + String.format("%.02f", this.mCostYesterdayTotal);
        // The absolute value is shown; whether it rose or fell is stored separately as an up/down
        // code.
        final String mCostYesterdayVsDayBefore = "€ " + String.format("%.02f", Math.abs(this.mCostYesterdayVsDayBefore)) + mPercentYesterdayVsDayBefore;
        final String mCostYesterdayVsAverage = "€ " + String.format("%.02f", Math.abs(this.mCostYesterdayVsAverage)) + mPercentYesterdayVsAverage;

        ((CostsDataObject) mCostsData.get(countMessageCards)).setmCostPeriodGas(mCostYesterdayGas);
        ((CostsDataObject) mCostsData.get(countMessageCards)).setmCostPeriodElectricity(mCostYesterdayElectricity);
        ((CostsDataObject) mCostsData.get(countMessageCards)).setmCostPeriodTotal(mCostYesterdayTotal);
        ((CostsDataObject) mCostsData.get(countMessageCards)).setmLastPeriodComparedValue(mCostYesterdayVsDayBefore);
        ((CostsDataObject) mCostsData.get(countMessageCards)).setmPlanComparedValue(mCostYesterdayVsAverage);
        // Up/down code, the same in all three cards: 1 when the difference is positive, 2 when
        // negative, 0 when equal.
        if (this.mCostYesterdayVsDayBefore > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownLastPeriodComparedValue(1);
        } else if (this.mCostYesterdayVsDayBefore < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownLastPeriodComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownLastPeriodComparedValue(0);
        }
        if (this.mCostYesterdayVsAverage > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownPlanComparedValue(1);
        } else if (this.mCostYesterdayVsAverage < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownPlanComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards)).setmUpDownPlanComparedValue(0);
        }
        // Updates the adapter's item at the same index without a redraw; setData notifies once
        // after all three cards.
        mAdapter.changeItemWithoutNotify((CostsDataObject) mCostsData.get(countMessageCards), countMessageCards);
    }

    /**
     * Fills the month card. The plan is the monthly price pro-rated by days: price 90, 10 of 30
     * days gives a budget of 30. A month total of 36 is then shown as "€ 6.00 (20.00%)".
     */
    private void ChangeItemMonth(@NonNull final CostStats costStats) {
        mCostMonthTotal = costStats.getCostMonthElectricity() + costStats.getCostMonthGas();

        mCostMonthVsLastMonth = mCostMonthTotal - costStats.getCostLastMonthElectricity() - costStats.getCostLastMonthGas();
        mCostMonthVsPrice = mCostMonthTotal - (mMonthPrice * costStats.getAmountDays() / costStats.getAmountDaysInCurrentMonth());

        final String mPercentMonthVsLastMonth;
        // An empty last month leaves the percentage suffix out, as on the yesterday card.
        if (costStats.getCostLastMonthElectricity() + costStats.getCostLastMonthGas() == 0) {
            mPercentMonthVsLastMonth = "";
        } else {
            mPercentMonthVsLastMonth = " (" + String.format("%.02f", Math.abs(mCostMonthVsLastMonth / (costStats.getCostLastMonthElectricity() + costStats.getCostLastMonthGas()) * 100)) + "%)";
        }

        // The percentage is relative to the same pro-rated budget used in mCostMonthVsPrice.
        final String mPercentMonthVsPrice = " (" + String.format("%.02f", Math.abs(mCostMonthVsPrice / (mMonthPrice * costStats.getAmountDays() / costStats.getAmountDaysInCurrentMonth()) * 100)) + "%)";

        final String mCostMonthGas = "€ " + String.format("%.02f", costStats.getCostMonthGas());
        final String mCostMonthElectricity = "€ " + String.format("%.02f", costStats.getCostMonthElectricity());
        final String mCostMonthTotal = "€ " + String.format("%.02f", this.mCostMonthTotal);
        final String mCostMonthVsLastMonth = "€ " + String.format("%.02f", Math.abs(this.mCostMonthVsLastMonth)) + mPercentMonthVsLastMonth;
        final String mCostMonthVsPrice = "€ " + String.format("%.02f", Math.abs(this.mCostMonthVsPrice)) + mPercentMonthVsPrice;

        ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmCostPeriodGas(mCostMonthGas);
        ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmCostPeriodElectricity(mCostMonthElectricity);
        ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmCostPeriodTotal(mCostMonthTotal);
        ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmLastPeriodComparedValue(mCostMonthVsLastMonth);
        ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmPlanComparedValue(mCostMonthVsPrice);
        if (this.mCostMonthVsLastMonth > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownLastPeriodComparedValue(1);
        } else if (this.mCostMonthVsLastMonth < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownLastPeriodComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownLastPeriodComparedValue(0);
        }
        if (this.mCostMonthVsPrice > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownPlanComparedValue(1);
        } else if (this.mCostMonthVsPrice < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownPlanComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards + 1)).setmUpDownPlanComparedValue(0);
        }

        // Writes to the card one below the yesterday card; setData notifies after all three.
        mAdapter.changeItemWithoutNotify((CostsDataObject) mCostsData.get(countMessageCards + 1), countMessageCards + 1);
    }

    /**
     * Fills the year card. The energy year's costs are this calendar year's part plus the part
     * that fell in last calendar year. They are set against the sum of six reference costs from
     * the previous billing year.
     */
    private void ChangeItemYear(@NonNull final CostStats costStats) {
        mCostYearTotal = costStats.getCostYearElectricity() + costStats.getCostYearGas() + costStats.getCostBillingYearInLastYearElectricity() + costStats.getCostBillingYearInLastYearGas();
        mCostLastBillingYearTotal = costStats.getCostLastYearElectricity() + costStats.getCostLastYearGas() + costStats.getCostSameMonthLastYearElectricity() + costStats.getCostSameMonthLastYearGas() + costStats.getCostLastBillingYearInYearBeforeElectricity() + costStats.getCostLastBillingYearInYearBeforeGas();

        mCostYearVsLastYear = mCostYearTotal - mCostLastBillingYearTotal;

        // Budget to date is the full monthly price for each completed month of the energy year
        // ((amountMonth - start) mod 12), plus the current month pro-rated by days. It is set
        // against the energy year's costs, last calendar year's part included.
        mCostYearVsPrice = mCostYearTotal - (mMonthPrice * ((costStats.getAmountMonth() - mEnergyYearStartsOn + 12) % 12)) - (mMonthPrice * costStats.getAmountDays() / costStats.getAmountDaysInCurrentMonth());

        final String mPercentYearVsLastYear;
        // A zero reference total leaves the percentage suffix out.
        if (mCostLastBillingYearTotal == 0) {
            mPercentYearVsLastYear = "";
        } else {
            mPercentYearVsLastYear = " (" + String.format("%.02f", Math.abs((mCostYearVsLastYear / mCostLastBillingYearTotal) * 100)) + "%)";
        }

        final String mPercentYearVsPrice;
        // Budget-to-date denominator for the percentage. When the energy year started in the
        // previous calendar year, (month - 1) + (12 - (start - 1)) completed months equals the
        // mod-12 count. Example: start 10, month 3, 15 of 30 days, price 100 gives 2 + 3 = 5
        // months, 500 + 50 = 550. Otherwise month - start months are counted.
        if (mEnergyYearStartsOn > costStats.getAmountMonth()) {
            mPercentYearVsPrice = " (" + String.format("%.02f", Math.abs(mCostYearVsPrice / ((mMonthPrice * (costStats.getAmountMonth() - 1)) + (mMonthPrice * costStats.getAmountDays() / costStats.getAmountDaysInCurrentMonth()) + (mMonthPrice * (12-(mEnergyYearStartsOn - 1)))) * 100)) + "%)";
        } else {
            mPercentYearVsPrice = " (" + String.format("%.02f", Math.abs(mCostYearVsPrice / ((mMonthPrice * (costStats.getAmountMonth() - mEnergyYearStartsOn)) + (mMonthPrice * costStats.getAmountDays() / costStats.getAmountDaysInCurrentMonth())) * 100)) + "%)";
        }

        // Gas and electricity include last calendar year's part of the energy year, so they add up
        // to the year total.
        final String mCostYearGas = "€ " + String.format("%.02f", costStats.getCostYearGas() + costStats.getCostBillingYearInLastYearGas());
        final String mCostYearElectricity = "€ " + String.format("%.02f", costStats.getCostYearElectricity() + costStats.getCostBillingYearInLastYearElectricity());
        final String mCostYearTotal = "€ " + String.format("%.02f", this.mCostYearTotal);
        final String mCostYearVsLastYear = "€ " + String.format("%.02f", Math.abs(this.mCostYearVsLastYear)) + mPercentYearVsLastYear;
        final String mCostYearVsPrice = "€ " + String.format("%.02f", Math.abs(this.mCostYearVsPrice)) + mPercentYearVsPrice;

        ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmCostPeriodGas(mCostYearGas);
        ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmCostPeriodElectricity(mCostYearElectricity);
        ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmCostPeriodTotal(mCostYearTotal);
        ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmLastPeriodComparedValue(mCostYearVsLastYear);
        ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmPlanComparedValue(mCostYearVsPrice);
        if (this.mCostYearVsLastYear > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownLastPeriodComparedValue(1);
        } else if (this.mCostYearVsLastYear < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownLastPeriodComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownLastPeriodComparedValue(0);
        }
        if (this.mCostYearVsPrice > 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownPlanComparedValue(1);
        } else if (this.mCostYearVsPrice < 0) {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownPlanComparedValue(2);
        } else {
            ((CostsDataObject) mCostsData.get(countMessageCards + 2)).setmUpDownPlanComparedValue(0);
        }

        // Writes to the third cost card; setData then notifies the adapter.
        mAdapter.changeItemWithoutNotify((CostsDataObject) mCostsData.get(countMessageCards + 2), countMessageCards + 2);
    }

}
