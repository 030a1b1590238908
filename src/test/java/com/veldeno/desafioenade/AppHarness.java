package com.veldeno.desafioenade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.veldeno.desafioenade.logic.api.ApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import quizserver.QuizServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone for the tests: a fresh quiz server stand-in per test, ApiFactory pointed at it,
 * Picasso's provider installed, and the steps a user takes between screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected QuizServer server;
    protected String serverUrl;

    @Before
    public void startServer() throws Exception {
        server = new QuizServer();
        serverUrl = server.start();
        System.setProperty(ApiFactory.SERVER_URL_PROPERTY, serverUrl);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiFactory.SERVER_URL_PROPERTY);
    }

    /** Lets time pass on the main looper until the condition holds (a server's reply has arrived). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void tap(android.view.View view) throws InterruptedException {
        view.performClick();
        waitFor(() -> true);
    }

    protected static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Takes the phone's network away; returns it, for setNetwork to give back. */
    protected static android.net.NetworkInfo goOffline() {
        android.net.NetworkInfo network = connectivity().getActiveNetworkInfo();
        setNetwork(null);
        return network;
    }

    protected static void setNetwork(android.net.NetworkInfo network) {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    private static android.net.ConnectivityManager connectivity() {
        return (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    }

    protected static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens the activity that the given one started, as Android would. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown. */
    protected static void press(int button) throws InterruptedException {
        ((android.support.v7.app.AlertDialog) dialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    /** Confirms the dialog shown and waits for the next one (the server's reply). */
    protected static void confirmAndAwaitReply() throws InterruptedException {
        Object shown = dialog();
        press(android.content.DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> dialog() != shown);
    }

    protected static String dialogMessage() {
        TextView message = dialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    protected static String storedToken() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(string(R.string.pref_user_id), "");
    }

    /** Logs the player in at the server directly and stores the token as the app does. */
    protected String logIn(String email) throws Exception {
        String token = call("POST", "api/quiz/auth/login", null, "Username=" + email + "&Password=senha123&AppId=x")
                .replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(string(R.string.pref_user_id), token).commit();
        return token;
    }

    /** A call to the server as another device would make it; returns the body. */
    protected String call(String method, String path, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }
}
