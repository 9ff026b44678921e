package nl.garleza.app.settings;

/**
 * Holds a single static value and has no state of its own.
 */
public class GlobalSettings {

    public static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";

}
