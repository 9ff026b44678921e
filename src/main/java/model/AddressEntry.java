package model;

import kotlinx.serialization.Serializable;

/**
 * One connection found by the address lookup (GET /api/eans, the readable Ean): where it is, and
 * whether it is electricity ("ELK") or gas ("GAS"). Every property is optional and nullable.
 */
@Serializable
public final class AddressEntry {
    public static final AddressEntryCompanion Companion = new AddressEntryCompanion();
    public final String city;
    public final String street;
    public final String buildingNrEx;
    public final String type;
    public final String ean;

    // Bit 1 << n of seen marks the n-th property as present in the decoded input.
    public AddressEntry(int seen, String city, String street, String buildingNrEx, String type, String ean) {
        this.city = (seen & 1) == 0 ? null : city;
        this.street = (seen & 2) == 0 ? null : street;
        this.buildingNrEx = (seen & 4) == 0 ? null : buildingNrEx;
        this.type = (seen & 8) == 0 ? null : type;
        this.ean = (seen & 16) == 0 ? null : ean;
    }
}
