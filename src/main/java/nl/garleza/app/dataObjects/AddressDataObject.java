/*
 * Holds one address record: the constructor stores eleven strings and the class exposes them only
 * through getters, so the shown code never changes a value after construction. No value is parsed
 * or checked, so nulls and any text pass through as given.
 */
package nl.garleza.app.dataObjects;

public class AddressDataObject
{

    private String mId;
    private String mGasEan;
    private String mElectricityEan;
    private String mStreet;
    private String mBuildingNr;
    private String mBuildingNrEx;
    private String mCity;
    private String mZipCode;
    private String mStatus;
    private String mMonthPrice;
    private String mEnergyYearStartsOn;

    /**
     * Every argument is a String taken by position, so swapping gasEan and electricityEan, or
     * buidingNr and buidingNrEx, still compiles and silently stores values in the wrong fields.
     */
    public AddressDataObject (String id, String gasEan, String electricityEan, String street, String buidingNr, String buidingNrEx, String city, String zipCode, String status, String monthPrice, String energyYearStartsOn)
    {
        mId = id;
        mGasEan = gasEan;
        mElectricityEan = electricityEan;
        mStreet =  street;
        mBuildingNr = buidingNr;
        mBuildingNrEx = buidingNrEx;
        mCity = city;
        mZipCode = zipCode;
        mStatus = status;
        mMonthPrice = monthPrice;
        mEnergyYearStartsOn = energyYearStartsOn;
    }

    public String getId() { return mId; }
    public String getGasEan() { return mGasEan; }
    public String getElectricityEan() { return mElectricityEan; }
    public String getStatus() { return mStatus; }
    public String getStreet() { return mStreet; }
    public String getBuildingNr() { return mBuildingNr; }
    public String getBuildingNrEx() { return mBuildingNrEx; }
    public String getCity() { return mCity; }
    public String getZipCode() { return mZipCode; }
    public String getMonthPrice() { return mMonthPrice; }
    public String getEnergyYearStartsOn() { return mEnergyYearStartsOn; }
}
