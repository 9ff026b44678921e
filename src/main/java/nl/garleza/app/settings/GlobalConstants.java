/*
 * Holds fixed values that other classes share as static final fields: preference and bundle keys,
 * labels, date patterns, a request code, host URLs and small int codes. It has no behaviour, so
 * changing a value changes it for every reader at once.
 */
package nl.garleza.app.settings;

/**
 * Global class for all constants
 */
public class GlobalConstants {

    /**
     * Lower-case keys for account and session values; the reader and writer of a value must use
     * the same constant.
     */
    public static final String ACCOUNT_ID = "account_id";
    public static final String EMAIL = "email";
    public static final String USER = "user";
    public static final String TOKEN = "token";
    public static final String REFRESH_TOKEN = "refresh_token";

    public static final String GAS = "GAS";
    public static final String ELK = "ELK";
    public static final String ADDRESS_ID = "addressId";


    public static final String CITY = "city";
    public static final String NAME = "name";
    public static final String SURNAME = "surname";
    public static final String LANGUAGE = "language";
    public static final String ZIPCODE = "zipCode";
    public static final String STREET = "street";
    public static final String BUILDINGNR = "buildingNr";
    public static final String BUILDINGNREX = "buildingNrEx";
    public static final String ENERGYYEARSTARTSON = "energyYearStartsOn";

    public static final String ADDRESS_STATUS = "address_status";
    public static final String EEAN = "eEan";
    public static final String GENA = "gEan";

    public static final String EDIT = "edit";
    public static final String SWITCH = "switch";
    public static final String DELETE = "delete";

    public static final String DEMO_LOGIN = "demo@demo";
    public static final String DEMO_PASS = "demodemo";


    public static final String STATUS_AWAITING_VERIFICATION = "AwaitingVerification";
    public static final String STATUS_OK = "Ok";

    public static final String GOOGLE = "Google";
    public static final String FACEBOOK = "Facebook";


    /**
     * Two distinct ints, so each kind of list item maps to exactly one code.
     */
    public static final int ITEM_TYPE_COSTVIEW = 0;
    public static final int ITEM_TYPE_MESSAGE = 1;

    public static final String FORMATTIMESTAMP = "formatTimeStamp";
    public static final String MONTHPRICE = "MonthPrice";
    public static final String PERIOD = "period";

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    /**
     * Date patterns: "dd MMM" gives day and short month, such as "05 Mar"; "HH:mm" gives a 24-hour
     * time, such as "14:30"; "MMM" gives only the short month.
     */
    public static final String MONTH_FORMAT_TIME_STAMP = "dd MMM";
    public static final String DAY_FORMAT_TIME_STAMP = "HH:mm";
    public static final String YEAR_FORMAT_TIME_STAMP = "MMM";


    /**
     * A request code: it must stay distinct from other request codes used by the same activity so
     * that results can be told apart.
     */
    public static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Base hosts. SERVER_LIVE is a separate host from SERVER and AUTH_SERVER.
     */
    public static final String SERVER = "https://app.energyapp.example";
    public static final String AUTH_SERVER = "https://auth.energyapp.example";

    public static final String SERVER_LIVE = "https://p1.energyapp.example";

    public static final String CURRENT_POSITION = "currentPosition";

    /**
     * These are labels, not signs: DOWN is 2 rather than -1, so code must compare against these
     * constants and not use them as arithmetic signs.
     */
    public static final int UP_COMPARED = 1;
    public static final int ZERO_COMPARED = 0;
    public static final int DOWN_COMPARED = 2;

}
