package nl.garleza.app.settings;

/**
 * Holds the app's fixed settings.
 */
public class GlobalSettings {

    public static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";

    /**
     * The system property that points every backend host at one server, such as
     * "http://127.0.0.1:8089" for the stub server on this machine.
     */
    public static final String SERVER_PROPERTY = "energy.server";

    /**
     * The system property that, set to "true", has the rating prompt use the review library's
     * FakeReviewManager, for a machine without the Play Store.
     */
    public static final String FAKE_REVIEW_PROPERTY = "energy.fakeReview";

    /**
     * The given host, or the server that SERVER_PROPERTY names when it is set.
     */
    public static String host(String url) {
        return System.getProperty(SERVER_PROPERTY, url);
    }

}
