/*
 * Runs the start screens under Robolectric against a MockWebServer. Before each test the app's
 * static base URL is pointed at the server, so login calls reach its queued replies; the Screens
 * helpers start the first screen, open the next one, and wait on a condition. One test follows the
 * mode screen's choices, one the stored lock, one a full login through settings and logout, and
 * one each refused login.
 */
package com.welvolor.atbdigitalhomeautomation;

import static com.welvolor.atbdigitalhomeautomation.Screens.await;
import static com.welvolor.atbdigitalhomeautomation.Screens.open;
import static com.welvolor.atbdigitalhomeautomation.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvolor.atbdigitalhomeautomation.activities.KitchenRoomActivity;
import com.welvolor.atbdigitalhomeautomation.activities.LoginActivity;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mode screen, login and settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The login reply's fields are what the test later expects in stored values and on the
     * settings screen, such as token "tok", kitchen1 "1" and bedroom2 "0".
     */
    private static final String LOGIN_REPLY = "{\"message\":\"ok\",\"data\":{\"username\":\"demo\",\"name\":\"Demo User\","
            + "\"email\":\"demo@example.com\",\"mob_no\":\"5550100\",\"api_token\":\"tok\",\"Human_Alert\":\"1\","
            + "\"bedroom1\":\"1\",\"bedroom2\":\"0\",\"bedroom3\":\"0\",\"bedroom4\":\"0\",\"kitchen1\":\"1\",\"kitchen2\":\"0\"}}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // base_url is static, so it must be set before any screen builds a client.
        Constants.base_url = server.url("/api/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Fills both fields and clicks login, then waits for a toast, since each login outcome in
     * these tests ends in one.
     */
    private Activity login(Activity loginScreen, String username, String password) throws Exception {
        ((EditText) loginScreen.findViewById(R.id.edUsername)).setText(username);
        ((EditText) loginScreen.findViewById(R.id.edPass)).setText(password);
        // Clears earlier toasts so the wait sees only the one from this click.
        ShadowToast.reset();
        loginScreen.findViewById(R.id.btnLogin).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        return loginScreen;
    }

    @Test
    public void modeScreenOpensLoginOrRoomList() throws Exception {
        Activity mode = start();
        // Without a stored lock the mode choice is visible.
        assertEquals(View.VISIBLE, mode.findViewById(R.id.linItem).getVisibility());
        // With no stored USERNAME, online leads to login.
        mode.findViewById(R.id.btnOnline).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
        mode.findViewById(R.id.btnOffline).performClick();
        Intent offline = shadowOf(mode).getNextStartedActivity();
        assertEquals(KitchenRoomActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals("off", offline.getStringExtra("onoff"));

        // A stored USERNAME makes online skip login and open the room list in "on" mode.
        Helper.setString(mode, Constants.USERNAME, "demo");
        mode.findViewById(R.id.btnOnline).performClick();
        Intent online = shadowOf(mode).getNextStartedActivity();
        assertEquals(KitchenRoomActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("on", online.getStringExtra("onoff"));
    }

    @Test
    public void storedLockHidesModeChoice() {
        // Stores "lock" under its literal key and expects the mode row hidden.
        Helper.setString(org.robolectric.RuntimeEnvironment.getApplication(), "lock", "1");
        assertEquals(View.GONE, start().findViewById(R.id.linItem).getVisibility());
    }

    @Test
    public void loginStoresUserThenSettingsShowsItAndLogsOut() throws Exception {
        server.enqueue(new MockResponse().setBody(LOGIN_REPLY));
        Activity loginScreen = login(open(start(), R.id.btnOnline), "demo", "demo123");
        assertEquals("Login Successfully", ShadowToast.getTextOfLatestToast());
        // The login is sent as a form with customer_id and password.
        String sent = server.takeRequest().getBody().readUtf8();
        assertTrue(sent, sent.contains("customer_id=demo") && sent.contains("password=demo123"));
        assertEquals("tok", Helper.getString(loginScreen, Constants.token));
        assertEquals("1", Helper.getString(loginScreen, Constants.kitchen1));
        assertEquals("0", Helper.getString(loginScreen, Constants.bedroom2));

        // A successful login opens the room list in "on" mode; from it the settings screen shows
        // the reply's name, email and mobile.
        Intent rooms = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals("on", rooms.getStringExtra("onoff"));
        Activity settings = open(open(rooms), R.id.imgSettings);
        assertEquals("Demo User", ((TextView) settings.findViewById(R.id.txtName)).getText().toString());
        assertEquals("demo@example.com", ((TextView) settings.findViewById(R.id.txtEmail)).getText().toString());
        assertEquals("5550100", ((TextView) settings.findViewById(R.id.txtMobile)).getText().toString());

        settings.findViewById(R.id.btnLogout).performClick();
        Intent afterLogout = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), afterLogout.getComponent().getClassName());
        // Logout starts login in a new, cleared task, and afterwards USERNAME and token read "".
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, afterLogout.getFlags());
        assertEquals("", Helper.getString(settings, Constants.USERNAME));
        assertEquals("", Helper.getString(settings, Constants.token));
    }

    @Test
    public void loginRefusesEmptyFieldsRejectedCredentialsAndFailedCall() throws Exception {
        Activity loginScreen = open(start(), R.id.btnOnline);
        // Empty fields are refused before any request, which the request count of 0 then checks.
        login(loginScreen, "", "demo123");
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        login(loginScreen, "demo", "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // A 401 reply and, after the server shuts down, a failed call both give the same toast.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"no\",\"errorMsg\":\"no\"}"));
        login(loginScreen, "demo", "wrong");
        assertEquals("Please enter correct details", ShadowToast.getTextOfLatestToast());
        server.shutdown();
        login(loginScreen, "demo", "demo123");
        assertEquals("Please enter correct details", ShadowToast.getTextOfLatestToast());
        // A refused login starts no screen and stores no USERNAME.
        assertNull(shadowOf(loginScreen).getNextStartedActivity());
        assertEquals("", Helper.getString(loginScreen, Constants.USERNAME));
    }
}
