// Stand-in for the Play services version the app is built against.
package playservices;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesVersion {

    public static final int MIN_VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
