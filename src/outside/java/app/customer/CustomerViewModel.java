package app.customer;

import app.core.SuspendBlock;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.api.models.GasEan;
import app.api.models.Catalog;
import app.api.models.CustomerAddress;

import app.coroutines.Coroutines;

import app.data.Repository;

import app.flow.Flows;
import app.flow.MutableEvents;
import app.flow.MutableState;
import app.flow.ReadOnlyEvents;
import app.flow.ReadOnlyState;

import app.lang.Equality;

public final class CustomerViewModel extends ViewModel {
    public final MutableEvents eventChannel;
    public final ReadOnlyEvents eventFlow;
    public final ReadOnlyState customerFlow;
    public final Repository repository;
    public final SharedPreferences preferences;
    public final MutableState customerState;

    public CustomerViewModel(Repository repository, SharedPreferences preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.customerState = Flows.stateOf(Loading.INSTANCE);
        this.customerFlow = new ReadOnlyState(this.customerState);
        this.eventChannel = Flows.sharedOf(0x7, null);
        this.eventFlow = new ReadOnlyEvents(this.eventChannel);
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, new SuspendBlock(this, null, 0xC), 3);
    }

    public static final CustomerData saveCustomerData(CustomerViewModel viewModel, Catalog catalog, String addressId) {
        SharedPreferences.Editor editor = viewModel.preferences.edit();
        editor.putString("name", catalog.title)
            .putString("surname", catalog.subtitle)
            .putString("email", catalog.summary)
            .putString("language", catalog.url);
        List addresses = catalog.items;
        // Falls back to the first address when no id matches.
        int index = 0;
        int size = addresses.size();
        for(int i = 0; i < size; ++i) {
            if(Equality.areEqual(((CustomerAddress) addresses.get(i)).id, addressId)) {
                index = i;
                break;
            }
        }

        CustomerAddress address = (CustomerAddress)addresses.get(index);

        String boxNr = address.boxNr;
        editor.putString("address_status", address.status)
            .putString("street", address.street)
            .putString("buildingNr", address.buildingNr)
            .putString("buildingNrEx", boxNr)
            .putString("city", address.city)
            .putString("zipCode", address.zipCode)
            .putString("MonthPrice", address.bba)
            .putString("", address.eEan.ean);

        GasEan gasEan = address.gEan;
        if(gasEan != null) {
            String gasEanCode = gasEan.ean;
            if(gasEanCode != null && gasEanCode.length() != 0) {
                editor.putString("", gasEanCode);
            }
        }

        editor.putString("energyYearStartsOn", address.energyYearStartsOn);
        editor.apply();

        boolean deliveryPoint = address.p1Device != null;

        String suffix = boxNr != null && boxNr.length() != 0 ? "/".concat(boxNr) : "";

        String title = catalog.title;
        if (title == null) {
            title = "";
        }

        return new CustomerData(title, address.street + " " + address.buildingNr + suffix, deliveryPoint);
    }
}
