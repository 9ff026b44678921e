/*
 * Opens one of two fixed web addresses in an external viewer when the listened view is clicked,
 * starting the view intent through the owning fragment.
 */
package app.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final LiveAbsenceFragment fragment;

    public LinkClickListener(LiveAbsenceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent open;
        // Type 0 picks the first address; every other value, including 1, falls to the default
        // one.
        switch (this.type) {
            case 0:
                open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://meters.example/live/"));
                fragment.startActivity(open);
                break;
            default:
                open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.meters.example/#/pay"));
                fragment.startActivity(open);
                break;
        }
    }
}
