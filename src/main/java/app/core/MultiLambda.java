package app.core;

import java.util.ArrayList;
import java.util.List;

import app.api.models.Catalog;
import app.api.models.CustomerAddress;
import app.api.models.EEan;
import app.functional.UnaryFunction;
import nl.garleza.app.dataObjects.AddressDataObject;
import nl.garleza.app.ui.ManageAddressesActivity;

/**
 * Single function object that runs one of many bodies chosen by caseIndex. The captured value and
 * the input must have the types that case casts to, or a ClassCastException follows. Built code
 * constructs case 4 alone; any other index is a wiring error.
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
        // Only case 16 (moved out) assigns this. It stays 0 when a drag is refused, so that case then reports
        // nothing consumed.
        float result = 0.0F;
        switch (caseIndex) {
            case 4 :
            {
                ManageAddressesActivity target = (ManageAddressesActivity)(this.captured);
                Catalog catalog = (Catalog)(input);
                int index = ManageAddressesActivity.DEFAULT_INDEX;
                catalog.getClass();
                ArrayList list = target.addresses;
                // Items are appended to the existing address list. Nothing here clears it first.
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
                    // id, street, buildingNr, city, zipCode, bba and energyYearStartsOn are
                    // required. buildingNrEx and status may be null.
                    if (id != null && 
                    		street != null && buildingNr != null && 
                            city != null && zipCode != null && 
                            bba != null && energyYearStartsOn != null) { 

                            list.add(new AddressDataObject(id, eanText, eanValue, street, buildingNr, buildingNrEx, city, zipCode, status, bba, energyYearStartsOn));
                        } else { 
                            checks.Checks.fail("Required value was null."); 
                            return null;  // Terminate if any value is null
                        }
                    }
                // The adapter is told of changes only when the list holds at least one entry.
                if(!list.isEmpty())target.adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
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
