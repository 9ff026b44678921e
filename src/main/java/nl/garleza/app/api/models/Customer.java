package nl.garleza.app.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The logged-in customer as GET /api/customer/ returns it, with the addresses it holds.
 */
public class Customer {
    @SerializedName("name")
    private String name;
    @SerializedName("surName")
    private String surName;
    @SerializedName("email")
    private String email;
    @SerializedName("lang")
    private String lang;
    @SerializedName("addresses")
    private List<CustomerAddress> addresses;

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getEmail() {
        return email;
    }

    public String getLang() {
        return lang;
    }

    public List<CustomerAddress> getAddresses() {
        return addresses;
    }

    /**
     * The electricity connection of an address.
     */
    public static class EEan {
        @SerializedName("ean")
        private String ean;

        public String getEan() {
            return ean;
        }
    }

    /**
     * The gas connection of an address.
     */
    public static class GEan {
        @SerializedName("ean")
        private String ean;

        public String getEan() {
            return ean;
        }
    }
}
