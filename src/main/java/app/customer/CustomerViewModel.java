/*
 * Holds the customer screen's state and one-off events, and turns a fetched customer into stored
 * preferences plus a CustomerData. The state starts as Loading and is exposed read-only as
 * customerFlow, while events go through a shared stream exposed as eventFlow. The constructor
 * launches a block in the view-model scope at once, so it is cancelled together with the view
 * model. saveCustomerData writes the customer and the chosen address into SharedPreferences,
 * stores that address's device through the data source, and returns the summary shown on screen.
 */
package app.customer;

import app.core.SuspendBlock;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import java.util.List;

import nl.garleza.app.api.models.Customer;
import nl.garleza.app.api.models.CustomerAddress;
import nl.garleza.app.storage.CustomerDataSourceModule;

import app.data.Repository;

import app.flow.EventStream;
import app.flow.Flows;
import app.flow.ReadOnlyEvents;
import app.flow.ReadOnlyState;
import app.flow.StateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerViewModel extends ViewModel {
    public final EventStream eventChannel;
    public final ReadOnlyEvents eventFlow;
    public final ReadOnlyState customerFlow;
    public final Repository repository;
    public final SharedPreferences preferences;
    public final StateHolder customerState;

    public CustomerViewModel(Repository repository, SharedPreferences preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.customerState = Flows.stateOf(Loading.INSTANCE);
        this.customerFlow = new ReadOnlyState(this.customerState);
        this.eventChannel = Flows.sharedOf(0x7, null);
        this.eventFlow = new ReadOnlyEvents(this.eventChannel);
        coroutines.Builders.launch(ViewModelKt.getViewModelScope(this), null, new SuspendBlock(this, null, 30), 3);
    }

    public static final CustomerData saveCustomerData(CustomerViewModel viewModel, Customer catalog, String addressId) {
        SharedPreferences.Editor editor = viewModel.preferences.edit();
        editor.putString("name", catalog.getName())
            .putString("surname", catalog.getSurName())
            .putString("email", catalog.getEmail())
            .putString("language", catalog.getLang());
        List addresses = catalog.getAddresses();
        // The chosen address is stored as its list position, as the readable home reads it. Falls
        // back to the first address when no position matches.
        int index = 0;
        int size = addresses.size();
        for(int i = 0; i < size; ++i) {
            // Example: addressId "1" with three addresses selects index 1; "7" or null leaves
            // index 0, since String.valueOf never matches null.
            if(Intrinsics.areEqual(String.valueOf(i), addressId)) {
                index = i;
                break;
            }
        }

        // At least one address is required, because index 0 is read even when nothing matched, and
        // get throws on an empty list.
        CustomerAddress address = (CustomerAddress)addresses.get(index);

        String boxNr = address.getBuildingNrEx();
        editor.putString("address_status", address.getAddressStatus())
            .putString("street", address.getStreet())
            .putString("buildingNr", address.getBuildingNr())
            .putString("buildingNrEx", boxNr)
            .putString("city", address.getCity())
            .putString("zipCode", address.getZipCode())
            .putString("MonthPrice", address.getMonthPrice())
            .putString("eEan", address.geteEan().getEan());

        // Cleared first, so the previous customer's gas code does not remain when this address has
        // no gas code or an empty one.
        editor.putString("gEan", "");
        Customer.GEan gasEan = address.getgEan();
        if(gasEan != null) {
            String gasEanCode = gasEan.getEan();
            if(gasEanCode != null && gasEanCode.length() != 0) {
                editor.putString("gEan", gasEanCode);
            }
        }

        editor.putString("energyYearStartsOn", address.getEnergyYearStartsOn());
        // apply makes the values visible in this preferences object at once and writes them to
        // disk in the background.
        editor.apply();
        // The live readings ask for the chosen address's device, as MainActivity's customer load stores it.
        CustomerDataSourceModule.provideDataSource(viewModel.preferences, new Gson()).saveDevice(address.getDevice());

        // The returned hasLiveData is true exactly when the chosen address carries a device.
        boolean deliveryPoint = address.getDevice() != null;

        // Example: street "Main", buildingNr "12" and buildingNrEx "B" give "Main 12/B"; a null or
        // empty extension gives "Main 12".
        String suffix = boxNr != null && boxNr.length() != 0 ? "/".concat(boxNr) : "";

        String title = catalog.getName();
        // A missing customer name becomes an empty title, so the CustomerData built here never has
        // a null name.
        if (title == null) {
            title = "";
        }

        return new CustomerData(title, address.getStreet() + " " + address.getBuildingNr() + suffix, deliveryPoint);
    }
}
