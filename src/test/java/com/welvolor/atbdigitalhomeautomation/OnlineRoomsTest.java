/*
 * Drives the online bedroom and kitchen screens under Robolectric, opened from the room list in
 * "on" mode. A dispatcher records each request and answers by path and method: timer reads get a
 * 7:30 timer for the light only, GETs get roomReply, and any other request gets a "Saved" message.
 * Each test sets roomReply first, opens a tile and then checks the views, the recorded requests or
 * the form the screen posted.
 */
package com.welvolor.atbdigitalhomeautomation;

import static com.welvolor.atbdigitalhomeautomation.Screens.await;
import static com.welvolor.atbdigitalhomeautomation.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvolor.atbdigitalhomeautomation.activities.KitchenRoomActivity;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The online bedroom and kitchen screens, opened from the room list. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRoomsTest {

    /**
     * The room fields shared by bedroom and kitchen replies; each test appends its own TV, fridge
     * or human alert fields.
     */
    private static final String ROOM = "\"light\":\"1\",\"Light_Mode\":\"2\",\"night_light\":\"0\",\"Night_light_Mode\":\"0\","
            + "\"fan_status\":\"1\",\"fan_speed\":\"40\",\"Fan_Temp_Speed_Status\":\"0\",\"Fan_Temp_Speed\":\"60\",\"Fan_Mode\":\"1\","
            + "\"Temp_From\":\"24\",\"Temp_To\":\"30\",\"wifi_signal\":\"2\",\"temperature\":\"26\",\"Humidity\":\"48\"";

    private final MockWebServer server = new MockWebServer();
    /** Each request the screens made, as "path body". */
    private final List<String> requests = new ArrayList<>();
    /**
     * Set by each test before a screen opens; the dispatcher returns it for every GET.
     */
    private String roomReply;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                synchronized (requests) {
                    // The Authorization header is appended too, so a GET with an empty body reads
                    // "/api/bedroom2  Bearer tok", with two spaces.
                    requests.add(request.getPath() + " " + body + " " + request.getHeader("Authorization"));
                }
                // Only timer reads end with this path; a timer update falls through to the "Saved"
                // reply.
                if (request.getPath().endsWith("/timer-activity")) {
                    return new MockResponse().setBody(body.contains("FOR_WHAT_SWITCH=light")
                            ? "{\"data\":[{\"ACTIVE_STATUS\":\"1\",\"ACTIVE_FOR\":\"OFF\",\"Timer_Hour\":\"7\",\"Timer_Mnt\":\"30\"}]}"
                            : "{\"data\":[]}");
                }
                if (request.getMethod().equals("GET")) {
                    return new MockResponse().setBody(roomReply);
                }
                return new MockResponse().setBody("{\"message\":\"Saved\",\"data\":\"ok\"}");
            }
        });
        server.start();
        Constants.base_url = server.url("/api/").toString();
        // The stored USERNAME, token and Human_Alert let the room list open, give the Bearer
        // header and show the human alert row.
        Helper.setString(app, Constants.USERNAME, "demo");
        Helper.setString(app, Constants.token, "tok");
        Helper.setString(app, Constants.Human_Alert, "1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private Activity openOnline(int tile) throws Exception {
        Intent rooms = new Intent(app, KitchenRoomActivity.class).putExtra("onoff", "on");
        return open(Robolectric.buildActivity(KitchenRoomActivity.class, rooms).setup().get(), tile);
    }

    private Activity openShown(int tile) throws Exception {
        Activity room = openOnline(tile);
        // Waits until both the room read (temperature "26") and the light's timer read ("7:30")
        // are on the views.
        await(() -> "26".equals(text(room, R.id.txtTemp)) && "7:30".equals(text(room, R.id.txtTimerLight)));
        return room;
    }

    /** The form of the first request to path, waiting for it; null when none came. */
    private HttpUrl sent(String path) throws InterruptedException {
        // A one-element array, since the lambda cannot assign a local variable.
        String[] found = new String[1];
        await(() -> {
            synchronized (requests) {
                requests.stream().filter(r -> r.startsWith("/api/" + path + " ")).findFirst().ifPresent(r -> found[0] = r);
            }
            return found[0] != null;
        });
        // The recorded body is the second space-separated piece; putting it behind a dummy URL
        // lets HttpUrl parse the form fields.
        return found[0] == null ? null : HttpUrl.get("http://form/?" + found[0].split(" ")[1]);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void bedroomShowsReadStateAndTimers() throws Exception {
        roomReply = "{\"message\":\"ok\",\"data\":{" + ROOM + ",\"tv\":\"0\",\"TV_Mode\":\"0\",\"Human_Alert\":\"1\"}}";
        // linRoom2 opens bedroom2, as the request check at the end shows.
        Activity room = openShown(R.id.linRoom2);
        assertTrue(checked(room, R.id.switchLight) && checked(room, R.id.switchFan) && checked(room, R.id.switchHumanTimer));
        assertFalse(checked(room, R.id.switchTv) || checked(room, R.id.switchNightLight) || checked(room, R.id.switchFanSpeedOn));
        assertEquals(40, ((SeekBar) room.findViewById(R.id.seekbar1)).getProgress());
        assertEquals("60", text(room, R.id.txtFanSpeed2));
        assertEquals("48", text(room, R.id.txtHumitity));
        // wifi_signal "2" in ROOM gives signal2.
        assertEquals(R.drawable.signal2, shadowOf(((ImageView) room.findViewById(R.id.imgSignal)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, room.findViewById(R.id.linHuman).getVisibility());
        assertEquals("OFF", text(room, R.id.btnChooseOptionLight));
        assertTrue(checked(room, R.id.switchLightTimer));
        // The fan has no timer in the reply, so its label keeps the layout's own text.
        assertEquals("--:--", text(room, R.id.txtTimerFanLight));
        synchronized (requests) {
            assertTrue(requests.contains("/api/bedroom2  Bearer tok"));
            // Putting the read on the switches must not post anything.
            assertTrue(requests.stream().noneMatch(r -> r.contains("update")));
        }
    }

    @Test
    public void bedroomChangesPostTheFullRoomAndTheTimer() throws Exception {
        roomReply = "{\"message\":\"ok\",\"data\":{" + ROOM + ",\"tv\":\"0\",\"TV_Mode\":\"3\",\"Human_Alert\":\"1\"}}";
        Activity room = openShown(R.id.linRoom2);
        ((CompoundButton) room.findViewById(R.id.switchTv)).setChecked(true);
        HttpUrl form = sent("bedroom-update/bedroom2");
        assertNotNull(form);
        assertEquals(14, form.querySize());
        assertEquals("1", form.queryParameter("tv"));
        assertEquals("3", form.queryParameter("TV_Mode"));
        assertEquals("2", form.queryParameter("Light_Mode"));
        assertEquals("30", form.queryParameter("Temp_To"));
        assertEquals("1", form.queryParameter("Human_Alert"));
        await(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        ((CompoundButton) room.findViewById(R.id.switchFanTimer)).setChecked(true);
        HttpUrl timer = sent("timer-activity-update");
        assertEquals("bedroom2", timer.queryParameter("ROOM"));
        assertEquals("fan", timer.queryParameter("FOR_WHAT_SWITCH"));
        assertEquals("1", timer.queryParameter("ACTIVE_STATUS"));
        assertEquals("ON", timer.queryParameter("ACTIVE_FOR"));
        assertEquals("0:00", timer.queryParameter("Timer_Hour") + ":" + timer.queryParameter("Timer_Mnt"));
    }

    @Test
    public void bedroomReadWithoutDataToasts() throws Exception {
        // A reply with no data leaves the room unread.
        roomReply = "{\"message\":\"Room not found\"}";
        Activity room = openOnline(R.id.linRoom1);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not read the room", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) room.findViewById(R.id.switchLight)).setChecked(true);
        Thread.sleep(300);
        synchronized (requests) {
            assertTrue(requests.stream().noneMatch(r -> r.contains("update")));
        }
    }

    @Test
    public void kitchenShowsAndPostsTheFridge() throws Exception {
        // The kitchen reply names the fridge in place of the TV.
        roomReply = "{\"message\":\"ok\",\"data\":{" + ROOM + ",\"Fridge\":\"1\",\"Fridge_Mode\":\"1\"}}";
        Activity kitchen = openShown(R.id.linKitchen1);
        // The fridge's "1" shows on the TV slot's switch.
        assertTrue(checked(kitchen, R.id.switchTv));
        assertNull(kitchen.findViewById(R.id.linHuman));
        assertNotNull(sent("timer-activity"));
        synchronized (requests) {
            // The third timer slot asks for the fridge in kitchen1.
            assertTrue(requests.stream().anyMatch(r -> r.contains("FOR_WHAT_SWITCH=Fridge") && r.contains("ROOM=kitchen1")));
        }
        ((CompoundButton) kitchen.findViewById(R.id.switchTv)).setChecked(false);
        HttpUrl form = sent("kitchen-update/kitchen1");
        // Thirteen fields, with Fridge in place of tv and no human alert.
        assertEquals(13, form.querySize());
        assertEquals("0", form.queryParameter("Fridge"));
        assertEquals("1", form.queryParameter("Fridge_Mode"));
        assertNull(form.queryParameter("tv"));
    }
}
