/*
 * Dispatches one UnaryFunction object to one of five bodies by caseIndex, each acting on the
 * captured screen or fragment. Case 4 turns a Catalog of customer addresses into AddressDataObject
 * entries on a ManageAddressesActivity and refreshes its adapter. Cases 8 and 11 store a picked
 * LocalDate on a chart fragment and request usage for its EAN on that date. Cases 9 and 10 react
 * to a pager Displayed event by loading the electricity or gas EAN from default preferences and
 * reselecting the fragment's saved tab. Every case returns Unit.INSTANCE when it completes.
 */
package app.core;

import android.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.models.Catalog;
import app.api.models.CustomerAddress;
import app.api.models.EEan;
import api.CostsService;

import app.costs.BarChartFragment;
import app.costs.ElectricityBarChartFragment;
import app.costs.ElectricityUsageFragment;
import app.costs.GasUsageFragment;
import app.functional.UnaryFunction;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import nl.garleza.app.ui.fragments.PagerFragmentHelper;

import org.threeten.bp.LocalDate;

import nl.garleza.app.dataObjects.AddressDataObject;
import nl.garleza.app.ui.ManageAddressesActivity;

/**
 * Single function object that runs one of many bodies chosen by caseIndex. The captured value and
 * the input must have the types that case casts to, or a ClassCastException follows. Only the
 * cases built code constructs are here; any other index throws AssertionError.
 */
public final class MultiLambda implements UnaryFunction {
    /**
     * Picks the body in apply; only 4, 8, 9, 10 and 11 are handled.
     */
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
                ManageAddressesActivity target = (ManageAddressesActivity)(this.captured);
                Catalog catalog = (Catalog)(input);
                int index = ManageAddressesActivity.DEFAULT_INDEX;
                // getClass() throws NullPointerException on a null catalog before any address is
                // read.
                catalog.getClass();
                // Entries are appended to the activity's own list and nothing is cleared first, so
                // earlier entries stay and calling again adds each address again.
                ArrayList list = target.addresses;
                for (CustomerAddress address : (List<CustomerAddress>) catalog.items) {
                    String eanText = "";
                    EEan ean = address.eEan;
                    // The display text is the gas EAN: "" for an address without one. An address
                    // without an EEan gets null as its electricity EAN.
                    if(address.gasEan!=null)eanText=address.gasEan.ean;
                    String eanValue = ean != null?ean.ean:null;
                    String street=address.street;
                    String buildingNr=address.buildingNr;
                    String buildingNrEx=address.buildingNrEx;
                    String city=address.city;
                    String zipCode=address.zipCode;
                    String status=address.status;
                    String bba=address.bba;
                    String energyYearStartsOn=address.energyYearStartsOn;
                    String id=address.id;
                    // buildingNrEx and status may be null; any other null field stops the pass
                    // with IllegalStateException, leaving addresses added before it in the list
                    // and the adapter not notified.
                    if (id != null && 
                    		street != null && buildingNr != null && 
                            city != null && zipCode != null && 
                            bba != null && energyYearStartsOn != null) { 

                            list.add(new AddressDataObject(id, eanText, eanValue, street, buildingNr, buildingNrEx, city, zipCode, status, bba, energyYearStartsOn));
                        } else { 
                            Intrinsics.throwIllegalState("Required value was null."); 
                            return null;  // Terminate if any value is null
                        }
                    }
                // Skipped when the list is still empty, for example an empty catalog on an empty
                // list, so no refresh is sent.
                if(!list.isEmpty())target.adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            }
            case 8 :
            {
                final BarChartFragment target = (BarChartFragment)((this.captured));
                // getClass() on the date throws NullPointerException for a null input.
                LocalDate date = (LocalDate)((input));date.getClass();
                // Stored first, so the date is kept even when the repository is missing and this
                // case throws.
                target.selectedDate = date;
                CostsService usageApi = target.statsRepository;
                // A null repository means it was never set; the case then throws
                // UninitializedPropertyAccessException naming usageAPI.
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    DateTimeFormatter formatter = target.apiFormatter;
                    formatter.getClass();
                    // The date is formatted with the fragment's apiFormatter, and the response
                    // goes to a ServiceWrapper built for case 14 holding this fragment.
                    usageApi.fetchUsage(ean, formatter.format(date)).enqueue(new ServiceWrapper(14, target));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("usageAPI");
                // Never reached, as the call above always throws; throw null only ends the branch
                // for Java.
                throw null;
            }
            case 9 :
            {
                final ElectricityUsageFragment target = (ElectricityUsageFragment)((this.captured));
                PagerFragmentHelper.Event choice = (PagerFragmentHelper.Event)((input));choice.getClass();
                // Any event other than Displayed is ignored and the case just returns Unit.
                if(choice==PagerFragmentHelper.Event.Displayed.INSTANCE){
                    int position= target.tabPosition;
                    // Reloaded on each display from the default preferences key eEan, giving an
                    // empty string when it is not set.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("eEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    // A saved position at or past the tab count skips selection, for example
                    // position 3 with 3 tabs; a null tabLayout throws instead.
                    if (tabLayout != null) {if (tabLayout.getTabCount() > position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        TabLayout.Tab tab = null;
                        if (tabLayout2 != null) {
                            // The bounds check also excludes a negative position, leaving tab null
                            // so nothing is selected, while showTab still runs with that position.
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
                    // Same as case 9 but with the gEan key, so the fragment gets the gas EAN.
                    target.ean = PreferenceManager.getDefaultSharedPreferences(target.requireContext()).getString("gEan", "");
                    TabLayout tabLayout = target.tabLayout;
                    if (tabLayout != null) {if (tabLayout.getTabCount()> position) {
                        TabLayout tabLayout2 = target.tabLayout;
                        if (tabLayout2 != null) {
                            TabLayout.Tab tab = null;
                            if (position >= 0 && position < tabLayout2.getTabCount()) tab = (TabLayout.Tab)(tabLayout2.getTabAt(position));
                            // Unlike case 9, a null tab here throws NullPointerException, for
                            // example for a negative position.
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
                // Same as case 8 except the repository comes from chartViewModel and the response
                // goes to a ServiceWrapper for case 16.
                final ElectricityBarChartFragment target = (ElectricityBarChartFragment)((this.captured));
                LocalDate date = (LocalDate)((input));date.getClass();
                target.selectedDate = date;
                CostsService usageApi = target.chartViewModel;
                if(usageApi!=null){
                    String ean = target.ean;
                    ean.getClass();
                    DateTimeFormatter formatter = target.apiFormatter;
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
