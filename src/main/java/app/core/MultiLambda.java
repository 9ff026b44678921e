package app.core;

import android.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

// import app.api.models.Catalog; // WHEN-BUILT: src/outside/java/app/api/models/Catalog.java
// import app.api.models.CustomerAddress; // WHEN-BUILT: src/outside/java/app/api/models/CustomerAddress.java
// import app.api.models.EEan; // WHEN-BUILT: src/outside/java/app/api/models/EEan.java
import api.CostsService;

import app.costs.BarChartFragment;
import app.costs.BarChartFragment2;
import app.costs.ElectricityUsageFragment;
import app.costs.GasUsageFragment;
import app.core2.ServiceWrapper;
import app.functional.UnaryFunction;
import ei.b_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import nl.garleza.app.ui.fragments.PagerFragmentHelper;

import org.threeten.bp.LocalDate;

// import nl.garleza.app.ui.ManageAddressesActivity; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java

/**
 * Single function object that runs one of many bodies chosen by caseIndex. The captured value and
 * the input must have the types that case casts to, or a ClassCastException follows. Only the
 * cases built code constructs are here; any other index throws AssertionError.
 */
public final class MultiLambda implements UnaryFunction {
    public final int caseIndex;
    public final Object captured;
    public MultiLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseIndex) {
            case 4 :
            {
                // ManageAddressesActivity target = (ManageAddressesActivity)(this.captured); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // Catalog catalog = (Catalog)(input); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // int index = ManageAddressesActivity.DEFAULT_INDEX; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // catalog.getClass(); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // ArrayList list = target.addresses; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // // Items are appended to the existing address list. Nothing here clears it first. // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // for (CustomerAddress address : (List<CustomerAddress>) catalog.items) { // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String eanText = ""; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // EEan ean = address.eEan; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // // An address without an EEan gets "" as display text but null as its EAN // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // // value. // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // if(ean!=null)eanText=ean.ean; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String eanValue = ean != null?ean.ean:null; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String street=address.street; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String buildingNr=address.buildingNr; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String buildingNrEx=address.buildingNrEx; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String city=address.city; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String zipCode=address.zipCode; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String status=address.status; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String bba=address.bba; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String energyYearStartsOn=address.energyYearStartsOn; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // String id=address.id; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // // id, street, buildingNr, city, zipCode, bba and energyYearStartsOn are // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // // required. buildingNrEx and status may be null. // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // if (id != null &&  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    		// street != null && buildingNr != null &&  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                            // city != null && zipCode != null &&  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                            // bba != null && energyYearStartsOn != null) {  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java

                            // list.add(new addresses.AddressItem(id, eanText, eanValue, street, buildingNr, buildingNrEx, city, zipCode, status, bba, energyYearStartsOn)); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                        // } else {  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                            // drawing.Failures.throwIllegalState("Required value was null.");  // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                            // return null;  // Terminate if any value is null // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                        // } // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                    // } // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // // The adapter is told of changes only when the list holds at least one entry. // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // if(!list.isEmpty())target.adapter.observable.notifyChanged(); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                return Unit.INSTANCE;
            }
            case 8 :
            {
                final BarChartFragment target = (BarChartFragment)((this.captured));
                LocalDate date = (LocalDate)((input));date.getClass();
                // The date is stored before the fetch, so it is kept even when the usage API is
                // missing and this throws.
                target.selectedDate = date;
                CostsService usageApi = target.statsRepository;
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    b_2 formatter = target.apiFormatter;
                    formatter.getClass();
                    // The response goes to ServiceWrapper case 14, bound to this fragment.
                    usageApi.fetchUsage(ean, formatter.format(date)).enqueue(new ServiceWrapper(14, target));
                    return Unit.INSTANCE;
                }
                // A null usage API raises the uninitialized-property error. The throw after it is
                // never reached normally.
                Intrinsics.throwUninitializedPropertyAccessException("usageAPI");
                throw null;
            }
            case 9 :
            {
                final ElectricityUsageFragment target = (ElectricityUsageFragment)((this.captured));
                PagerFragmentHelper.Event choice = (PagerFragmentHelper.Event)((input));choice.getClass();
                // Only the refresh event does anything. Other tab events pass through unchanged.
                if(choice==PagerFragmentHelper.Event.Displayed.INSTANCE){
                    int position= target.tabPosition;
                    // The electricity EAN is read again on every refresh and becomes "" when the
                    // preference is absent.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("eEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    if (tabLayout != null) {if (tabLayout.getTabCount() > position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        TabLayout.Tab tab = null;
                        if (tabLayout2 != null) {
                            // A position outside the tab range leaves tab null. The select is then
                            // skipped, but showTab still runs.
                            if (position >= 0 && position < tabLayout2.getTabCount()) tab = (TabLayout.Tab)(tabLayout2.getTabAt(position));
                            if(tab!=null)tab.select();
                            target.showTab(position);
                        }
                        else{Intrinsics.throwUninitializedPropertyAccessException("tabLayout");throw null;}
                    }}
                    else{Intrinsics.throwUninitializedPropertyAccessException("tabLayout");throw null;}
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                final GasUsageFragment target = (GasUsageFragment)((this.captured));
                PagerFragmentHelper.Event choice = (PagerFragmentHelper.Event)((input));choice.getClass();
                if (choice == PagerFragmentHelper.Event.Displayed.INSTANCE) {
                    int position= target.tabPosition;
                    // Same flow as the electricity tab, but reads the "gEan" preference.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("gEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    if (tabLayout != null) {if (tabLayout.getTabCount()> position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        if (tabLayout2 != null) {
                            TabLayout.Tab tab = null;
                            if (position >= 0 && position < tabLayout2.getTabCount()) tab = (TabLayout.Tab)(tabLayout2.getTabAt(position));
                            // Unlike case 9, a missing tab here throws NullPointerException before
                            // showTab.
                            tab.getClass();
                            tab.select();
                            target.showTab(position);
                        }
                        else{Intrinsics.throwUninitializedPropertyAccessException("tabLayout");throw null;}
                    }}
                    else{Intrinsics.throwUninitializedPropertyAccessException("tabLayout");throw null;}
                }
                return Unit.INSTANCE;
            }
            case 11 :
            {
                final BarChartFragment2 target = (BarChartFragment2)((this.captured));
                LocalDate date = (LocalDate)((input));date.getClass();
                target.selectedDate = date;
                CostsService usageApi = target.chartViewModel;
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    b_2 formatter = target.apiFormatter;
                    formatter.getClass(); usageApi.fetchUsage(ean, formatter.format(date)).enqueue(new ServiceWrapper(16, target));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("usageAPI");
                throw null;
            }
            default:
                throw new AssertionError(caseIndex);
        }
    }
    public MultiLambda(int caseIndex, Object captured,Object captured2) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }


}