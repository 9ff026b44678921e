// Stand-in for Play services' GoogleApiClient implementation under the name the other version's code uses.
package connection;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.connection.ClientEntry;
import app.connection.ClientLifecycleHelper;
import app.connection.ConnectionLifecycleFragment;

import clientevents.ClientEventManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;


import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A client of the sign-in API. There is no Play services process here: connecting succeeds at
 * once. Built with enableAutoManage, it registers under autoManageId with the activity's lifecycle
 * fragment (tag "SLifecycleFragmentImpl", helper "AutoManageHelper"), which connects it while the
 * activity is started; the activity stops that in its onDestroy.
 */
public final class ManagedClient {

    /** The context the client was built with. */
    public final Context w;

    /** The API clients by their keys. */
    public final Map<Object, Object> F = new HashMap<>();

    public final ClientEventManager events = new ClientEventManager();

    /** The id under the lifecycle helper, or -1 when not auto-managed. */
    public int autoManageId = -1;

    private volatile boolean connected;

    private ManagedClient(Context context) {
        this.w = context;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public void h(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mContext=").println(w);
        writer.append(prefix).append("connected=").println(connected);
    }

    public static final class Builder {

        private final Context context;
        private FragmentActivity autoManageActivity;
        private GoogleApiClient.OnConnectionFailedListener failedListener;
        private GoogleSignInOptions options;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
            this.autoManageActivity = activity;
            this.failedListener = listener;
            return this;
        }

        public Builder addApi(GoogleSignInOptions options) {
            this.options = options;
            return this;
        }

        public ManagedClient build() {
            ManagedClient client = new ManagedClient(context);
            // Play services' build throws when no API was added, but here a builder without addApi
            // just builds a client holding no API client.
            if (options != null) {
                client.F.put(googleauth.SignInApiKey.CLIENT_KEY, new googleauth.SignInApiClient(options));
            }
            if (autoManageActivity != null) {
                ClientLifecycleHelper helper = helperFor(autoManageActivity);
                client.autoManageId = 0;
                ClientEntry entry = new ClientEntry(0, client, failedListener);
                // The id is always 0, and put silently replaces an entry already there; Play
                // services throws IllegalStateException when the activity already manages a client
                // under that id.
                helper.clients.put(0, entry);
                synchronized (client.events.lock) {
                    client.events.failedListeners.add(entry);
                }
                // Connects at once even if the activity is not started, where Play services
                // connects an auto-managed client only while the activity is started.
                client.connect();
            }
            return client;
        }

        private static ClientLifecycleHelper helperFor(FragmentActivity activity) {
            Map<Object, Object> cache = ConnectionLifecycleFragment.sCache;
            WeakReference<?> reference = (WeakReference<?>) cache.get(activity);
            ConnectionLifecycleFragment fragment = reference == null ? null : (ConnectionLifecycleFragment) reference.get();
            if (fragment == null) {
                FragmentManager registry = activity.getSupportFragmentManager();
                Fragment found = registry.findFragmentByTag("SLifecycleFragmentImpl");
                fragment = found instanceof ConnectionLifecycleFragment ? (ConnectionLifecycleFragment) found : null;
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new ConnectionLifecycleFragment();
                    FragmentTransaction transaction = registry.beginTransaction();
                    transaction.add(fragment, "SLifecycleFragmentImpl");
                    transaction.commitNowAllowingStateLoss();
                }
                cache.put(activity, new WeakReference<>(fragment));
            }
            ClientLifecycleHelper helper = fragment.getLifecycleHelper(ClientLifecycleHelper.class, "AutoManageHelper");
            return helper != null ? helper : new ClientLifecycleHelper(fragment);
        }
    }
}
