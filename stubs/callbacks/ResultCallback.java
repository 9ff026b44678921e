// Stand-in for the Facebook SDK's activity-result callback interface of the other version's build.
package callbacks;

import android.content.Intent;

/** Handles an activity result for the request code it was registered under. */
public interface ResultCallback {
    void onResult(Intent data, int resultCode);
}
