package nl.garleza.app;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import nl.garleza.app.settings.GlobalSettings;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub server that every test talks to, pointed at through the app's server setting, and the
 * session a logged-in user has in the preferences.
 */
public final class StubSession {
    public static final String USER = "user@example.com";
    public static final String PASSWORD = "secret123";

    private static StubServer server;

    private StubSession() {
    }

    /**
     * Starts the server once, or resets its data, and points the app at it.
     */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        } else {
            server.reset();
        }
        System.setProperty(GlobalSettings.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Stops the server, so that the app's requests fail; the next server() starts a new one.
     */
    public static void stop() {
        server.stop();
        server = null;
    }

    /**
     * Starts a stopped server again on its port, with its data reset, where the app still looks.
     */
    public static void restart(int port) {
        server = StubServer.start(port);
    }

    /**
     * Logs in at the server and stores the session as a login does.
     */
    public static void logIn(String user, String password) throws IOException {
        Request request = new Request.Builder()
                .url(server.baseUrl() + "/token")
                .post(new FormBody.Builder()
                        .add("grant_type", "password")
                        .add("username", user)
                        .add("password", password)
                        .add("client_id", "test")
                        .build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            Context context = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("user", user)
                    .putString("token", body.get("access_token").getAsString())
                    .putString("refresh_token", body.get("refresh_token").getAsString())
                    .commit();
        }
    }

    /**
     * Runs the main looper until the condition holds, while answers arrive from the server.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
