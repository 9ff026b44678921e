/*
 * Holds one address record: nine nullable strings, an EEan, a GasEan and a Device, all final. The
 * constructor takes a bit mask from CustomerAddressSerializer.deserialize and stores null for each
 * property whose bit is clear. An element absent from the input and one given as null therefore
 * both end up null.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomerAddress {
    public static final CustomerAddressCompanion Companion = new CustomerAddressCompanion();
    public final String id;
    public final String street;
    public final String buildingNr;
    public final String buildingNrEx;
    public final String city;
    public final String zipCode;
    public final String status;
    public final String bba;
    public final String energyYearStartsOn;
    public final EEan eEan;
    /**
     * Read and written under the element name gEan.
     */
    public final GasEan gasEan;
    public final Device p1Device;

    // Bits of seen mark the properties that were present in the decoded input.
    public CustomerAddress(int seen, String id, String street, String buildingNr, String buildingNrEx, String city, String zipCode, String status, String bba, String energyYearStartsOn, EEan eEan, GasEan gasEan, Device p1Device) {
        // Bit weights double with parameter position, 1 for id through 2048 for p1Device. They
        // must match the seen |= values in CustomerAddressSerializer, or a decoded value is
        // replaced by null here.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }

        if ((seen & 4) == 0) {
            this.buildingNr = null;
        } else {
            this.buildingNr = buildingNr;
        }

        if ((seen & 8) == 0) {
            this.buildingNrEx = null;
        } else {
            this.buildingNrEx = buildingNrEx;
        }

        if ((seen & 16) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }

        if ((seen & 32) == 0) {
            this.zipCode = null;
        } else {
            this.zipCode = zipCode;
        }

        if ((seen & 64) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seen & 128) == 0) {
            this.bba = null;
        } else {
            this.bba = bba;
        }

        if ((seen & 256) == 0) {
            this.energyYearStartsOn = null;
        } else {
            this.energyYearStartsOn = energyYearStartsOn;
        }

        if ((seen & 512) == 0) {
            this.eEan = null;
        } else {
            this.eEan = eEan;
        }

        if ((seen & 1024) == 0) {
            this.gasEan = null;
        } else {
            this.gasEan = gasEan;
        }

        // Example: input with only id, city and p1Device gives seen = 1 + 16 + 2048 = 2065, so
        // those three keep their values and the other nine are null.
        if ((seen & 2048) == 0) {
            this.p1Device = null;
            return;
        }
        this.p1Device = p1Device;
    }

}
