package nl.garleza.app.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * One connection found by the address lookup: where it is, and whether it is electricity ("ELK")
 * or gas ("GAS").
 */
public class Ean {
    @SerializedName("city")
    private String city;
    @SerializedName("street")
    private String street;
    @SerializedName("buildingNr")
    private String buildingNr;
    @SerializedName("buildingNrEx")
    private String buildingNrEx;
    @SerializedName("type")
    private String type;
    @SerializedName("ean")
    private String ean;

    public String getCity() {
        return city;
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

    public String getEan() {
        return ean;
    }
}
