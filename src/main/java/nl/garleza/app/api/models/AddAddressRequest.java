/*
 * Holds the details of an address to add: the constructor stores all nine values, and no method
 * reads or changes them afterwards, so they are reachable only through reflection.
 */
package nl.garleza.app.api.models;

public class AddAddressRequest {

    private String title;

    private String zipCode;

    /**
     * A primitive, so unlike the other fields it can never be null.
     */
    private int buildingNr;

    private String buildingNrEx;

    private String elecMeterNumber;

    private String movedInDate;

    private String energyYearStartsOn;

    private String eEan;

    private String gEan;

    public AddAddressRequest(String title,
            String zipCode,
            int buildingNr,
            String buildingNrEx,
            String elecMeterNumber,
            String movedInDate,
            String energyYearStartsOn,
            String eEan,
            String gEan) {
        this.title = title;
        this.zipCode = zipCode;
        this.buildingNr = buildingNr;
        this.buildingNrEx = buildingNrEx;
        this.elecMeterNumber = elecMeterNumber;
        this.movedInDate = movedInDate;
        this.energyYearStartsOn = energyYearStartsOn;
        this.eEan = eEan;
        this.gEan = gEan;
    }

}
