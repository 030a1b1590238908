/*
 * Drives the login and registration screens against the server that AppHarness starts. It types
 * into fields and taps views as a user would, then checks what the app started, stored and showed.
 * The login cases cover a right password, a server error, an empty field and an offline attempt
 * retried from the dialog. The registration cases cover success and the errors that keep the form.
 * An empty stored token means nothing was stored.
 */
package com.veldeno.desafioenade;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.login.LoginActivity;
import com.veldeno.desafioenade.app.ui.views.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: logging in and registering. */
public class AccountTest extends AppHarness {

    /**
     * setText skips the keyboard but still fires the field's text listeners.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void tap(Activity activity, int view) throws InterruptedException {
        tap(activity.findViewById(view));
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so next() can still consume it afterwards.
     */
    private static Intent started(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    /**
     * Each call opens a fresh LoginActivity, so a second call in one test works on a new screen.
     */
    private LoginActivity loginWith(String email, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edit_text_username, email);
        type(login, R.id.edit_text_password, password);
        tap(login, R.id.button_login);
        return login;
    }

    @Test
    public void rightPasswordStoresTheTokenWelcomesAndOpensHome() throws Exception {
        // One login is checked three ways: Home was started, a token was stored and the welcome
        // toast was shown.
        Intent home = started(loginWith("ana@example.com", "senha123"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotEquals("", storedToken());
        assertEquals(string(R.string.text_welcome), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginErrorsShowTheirDialogs() throws Exception {
        // A wrong password brings the server's error text, which is shown unchanged. The button is
        // enabled again so the user can retry.
        LoginActivity login = loginWith("ana@example.com", "errada");
        // The reply arrives asynchronously, so the test waits for the dialog before reading it.
        waitFor(() -> dialog() != null);
        assertEquals("Usuário ou senha inválidos", dialogMessage());
        assertTrue(login.findViewById(R.id.button_login).isEnabled());

        // An empty password gets the app's own error string, and neither attempt stores a token.
        loginWith("ana@example.com", "");
        assertEquals(string(R.string.error_empty_string), dialogMessage());
        assertEquals("", storedToken());
    }

    @Test
    public void offlineLoginOffersATryAgainThatRepeatsTheClick() throws Exception {
        // The previous network is kept so it can be restored before the retry.
        android.net.NetworkInfo network = goOffline();
        LoginActivity login = loginWith("ana@example.com", "senha123");
        assertEquals(string(R.string.text_offline_2), dialogMessage());

        // The network comes back before "try again" is pressed, so the repeated click reaches the
        // server and opens Home.
        setNetwork(network);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(HomeActivity.class.getName(), started(login).getComponent().getClassName());
    }

    private RegisterActivity register(String email, String password, String confirmation) throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // The register link on the login screen starts RegisterActivity, and next() opens it with
        // that intent.
        tap(login, R.id.layout_register);
        RegisterActivity register = (RegisterActivity) next(login);
        type(register, R.id.edit_text_name, "Elisa Rocha");
        type(register, R.id.edit_text_cpf, "55566677788");
        type(register, R.id.edit_text_email, email);
        type(register, R.id.edit_text_password, password);
        type(register, R.id.edit_text_confirm_password, confirmation);
        tap(register, R.id.button_register);
        return register;
    }

    @Test
    public void registeringOpensHomeAsTheNewPlayer() throws Exception {
        // Password and confirmation match, so the app first asks for confirmation. The positive
        // button then sends the request.
        RegisterActivity register = register("elisa@example.com", "segredo", "segredo");
        assertEquals(string(R.string.text_confirm_register), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // CLEAR_TASK on Home's intent shows that the back stack was cleared.
        assertTrue((started(register).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        HomeActivity home = (HomeActivity) next(register);
        assertEquals(string(R.string.text_register_success), ShadowToast.getTextOfLatestToast());
        assertNotEquals("", storedToken());
        // Home loads the name from the server, so the test waits for it. A new player starts at 0
        // points.
        waitFor(() -> ((TextView) home.findViewById(R.id.text_view_main)).getText().toString().equals("Elisa Rocha"));
        assertEquals(string(R.string.text_points, 0), ((TextView) home.findViewById(R.id.text_view_secondary)).getText().toString());
    }

    @Test
    public void registrationErrorsShowTheirDialogsAndKeepTheForm() throws Exception {
        // This email already exists in the server's data, so the confirmed request comes back with
        // the server's error.
        RegisterActivity register = register("ana@example.com", "segredo", "segredo");
        // The confirmation dialog is kept to prove later that the mismatch error is a different
        // dialog.
        Object confirmation = dialog();
        confirmAndAwaitReply();
        assertEquals("E-mail já cadastrado", dialogMessage());
        // After the error the form stays usable: the button is enabled and shows the register
        // text, not the loading text.
        Button button = register.findViewById(R.id.button_register);
        assertTrue(button.isEnabled());
        assertEquals(string(R.string.text_register), button.getText().toString());

        // A confirmation that differs from the password gets the app's mismatch message, and no
        // token is stored by either failure.
        register("elisa@example.com", "segredo", "outra");
        assertEquals(string(R.string.error_passwords_dont_match), dialogMessage());
        assertNotSame(confirmation, dialog());
        assertEquals("", storedToken());
    }
}
