/*
 * Address record filled by Gson from a response, where each @SerializedName gives the JSON key for
 * its field. Every field is read through a getter, and only the device can be replaced after
 * parsing, through setDevice. Keys missing from the JSON leave their fields null.
 */
package nl.garleza.app.api.models;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress {

    @SerializedName("id")
    private String id;

    @SerializedName("street")
    private String street;

    @SerializedName("buildingNr")
    private String buildingNr;

    @SerializedName("buildingNrEx")
    private String buildingNrEx;

    @SerializedName("city")
    private String city;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Filled from the JSON key "bba", not from a key named after the field.
     */
    @SerializedName("bba")
    private String monthPrice;

    @SerializedName("energyYearStartsOn")
    private String energyYearStartsOn;

    @SerializedName("eEan")
    private Customer.EEan eEan;

    @SerializedName("gEan")
    private Customer.GEan gEan;

    /**
     * Read from the JSON key "status".
     */
    @SerializedName("status")
    private String addressStatus;

    /**
     * Read from the "p1Device" key; setDevice lets other code attach or swap this object after
     * parsing.
     */
    @SerializedName("p1Device")
    private Device device;

    public String getId() {
        return id;
    }

    public String getStreet() {
        return street;
    }

    public String getBuildingNr() {
        return buildingNr;
    }

    public String getBuildingNrEx() {
        return buildingNrEx;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public String getEnergyYearStartsOn() {
        return energyYearStartsOn;
    }

    public Customer.EEan geteEan() {
        return eEan;
    }

    public Customer.GEan getgEan() {
        return gEan;
    }

    public String getAddressStatus() {
        return addressStatus;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
