/*
 * Robolectric tests of the room list screen and the offline infrared remotes it opens. Before each
 * test a fake IR emitter is registered as the consumer-IR service, so screens find an emitter and
 * the fake records what they send. Each test stores flags through Helper, builds a screen and
 * clicks tiles or buttons. It then checks tile visibility, the started intent and its extras, the
 * latest toast, or the NEC code decoded from the last sent pattern. The "onoff" extra decides
 * whether tiles open offline remotes or online screens.
 */
package com.welvolor.atbdigitalhomeautomation;

import static com.welvolor.atbdigitalhomeautomation.Screens.open;
import static com.welvolor.atbdigitalhomeautomation.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.view.View;

import com.welvolor.atbdigitalhomeautomation.activities.BedRoomActivity;
import com.welvolor.atbdigitalhomeautomation.activities.BedRoomOnlineActivity;
import com.welvolor.atbdigitalhomeautomation.activities.KitchenActiivty;
import com.welvolor.atbdigitalhomeautomation.activities.KitchenOnlineActivity;
import com.welvolor.atbdigitalhomeautomation.activities.KitchenRoomActivity;
import com.welvolor.atbdigitalhomeautomation.services.Constants;
import com.welvolor.atbdigitalhomeautomation.standin.IrEmitter;
import com.welvolor.atbdigitalhomeautomation.utils.Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/** The room list and the offline IR remotes that it opens. */
@RunWith(RobolectricTestRunner.class)
public class RoomListAndRemotesTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh emitter whose
     * lastPattern starts out null.
     */
    private final IrEmitter emitter = new IrEmitter();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void registerEmitter() {
        // Runs before every test, so each screen a test builds gets this emitter from the service
        // lookup.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
    }

    /**
     * "off" makes the tiles open offline remotes and "on" makes them open online screens, as the
     * second test shows.
     */
    private Activity roomList(String onoff) {
        Intent intent = new Intent(app, KitchenRoomActivity.class).putExtra("onoff", onoff);
        return Robolectric.buildActivity(KitchenRoomActivity.class, intent).setup().get();
    }

    /** Reads the 32-bit code back out of an NEC pattern: a long space is a 1. */
    static long necCode(int[] pattern) {
        // An NEC frame has 67 entries: the 9000/4500 leader pair, then 32 mark/space pairs, then a
        // trailing mark (2 + 64 + 1).
        assertEquals(67, pattern.length);
        assertArrayEquals(new int[] {9000, 4500}, new int[] {pattern[0], pattern[1]});
        long code = 0;
        for (int bit = 0; bit < 32; bit++) {
            // The space of bit n sits at index 3 + 2n, and bits are shifted in most significant
            // first. For 0xFF18E7, the first eight spaces are short and the next eight are 1690.
            // Any space other than exactly 1690 counts as 0.
            code = code << 1 | (pattern[3 + 2 * bit] == 1690 ? 1 : 0);
        }
        return code;
    }

    /**
     * Turns on the first bedroom and kitchen tiles, then walks from the launcher through the
     * offline button and the room list to the remote for the given tile. Each id is clicked in
     * turn and must send its code on a 38 kHz carrier.
     */
    private void assertRemoteSends(int tile, int[] ids, int[] codes) throws Exception {
        Helper.setString(app, Constants.bedroom1, "1");
        Helper.setString(app, Constants.kitchen1, "1");
        Activity remote = open(open(start(), R.id.btnOffline), tile);
        for (int i = 0; i < ids.length; i++) {
            remote.findViewById(ids[i]).performClick();
            assertEquals(38000, emitter.lastFrequency);
            assertEquals(codes[i], necCode(emitter.lastPattern));
        }
        // Checked once, after the loop, so only the toast from the last click is verified.
        assertEquals("IR Code Sent!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesFollowStoredFlagsAndSettingsIconFollowsLogin() {
        Helper.setString(app, Constants.bedroom2, "1");
        Helper.setString(app, Constants.kitchen2, "1");
        // Only the flags bedroom2 and kitchen2 are "1". Tiles with "0" or no stored flag stay
        // hidden, which gives the expected pattern in shown.
        Helper.setString(app, Constants.bedroom3, "0");
        Activity rooms = roomList("off");
        int[] tiles = {R.id.linRoom1, R.id.linRoom2, R.id.linRoom3, R.id.linRoom4, R.id.linKitchen1, R.id.linKitchen2};
        int[] shown = {View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(shown[i], rooms.findViewById(tiles[i]).getVisibility());
        }
        assertEquals(View.GONE, rooms.findViewById(R.id.imgSettings).getVisibility());
        Helper.setString(app, Constants.USERNAME, "demo");
        // The icon stays hidden until USERNAME is stored, so the test builds a second room list
        // after storing it.
        assertEquals(View.VISIBLE, roomList("off").findViewById(R.id.imgSettings).getVisibility());
    }

    @Test
    public void tilesOpenOfflineRemotesOrOnlineScreensWithTheirNumber() {
        Activity offline = roomList("off");
        // When the screen is built with an emitter present, it reports support in a toast.
        assertEquals("Device supports IR emitter.", ShadowToast.getTextOfLatestToast());
        offline.findViewById(R.id.linRoom4).performClick();
        assertEquals(BedRoomActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        offline.findViewById(R.id.linKitchen2).performClick();
        assertEquals(KitchenActiivty.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());

        Activity online = roomList("on");
        int[] tiles = {R.id.linRoom1, R.id.linRoom2, R.id.linRoom3, R.id.linRoom4, R.id.linKitchen1, R.id.linKitchen2};
        String[] checks = {"1", "2", "3", "4", "1", "2"};
        for (int i = 0; i < tiles.length; i++) {
            online.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(online).getNextStartedActivity();
            // Indexes 0–3 are bedroom tiles and 4–5 are kitchen tiles. Each one passes its own
            // number as the "check" extra.
            Class<?> screen = i < 4 ? BedRoomOnlineActivity.class : KitchenOnlineActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            assertEquals(checks[i], next.getStringExtra("check"));
        }
    }

    @Test
    public void withoutEmitterOfflineTilesAndRemotesToast() {
        // With the IR service unavailable, the room list and the remote each show their own
        // message text.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        Activity rooms = roomList("off");
        assertEquals("Your phone does not support IR.", ShadowToast.getTextOfLatestToast());
        rooms.findViewById(R.id.linRoom1).performClick();
        assertEquals("Your phone does not support IR", ShadowToast.getTextOfLatestToast());
        // The blocked tile click starts no screen.
        assertNull(shadowOf(rooms).getNextStartedActivity());

        Activity remote = Robolectric.buildActivity(BedRoomActivity.class).setup().get();
        remote.findViewById(R.id.linLight).performClick();
        assertEquals("IR not supported on this device!", ShadowToast.getTextOfLatestToast());
        // No pattern was ever sent, so the fresh emitter still holds null.
        assertNull(emitter.lastPattern);
    }

    @Test
    public void bedroomRemoteSendsNecCodes() throws Exception {
        assertRemoteSends(R.id.linRoom1,
                new int[] {R.id.txtAdd, R.id.txtSub, R.id.linLight, R.id.linNightLight, R.id.linFan, R.id.linTv},
                new int[] {0xFF18E7, 0xFF4AB5, 0xFFA25D, 0xFF629D, 0xFF22DD, 0xFFE21D});
    }

    @Test
    public void kitchenRemoteSendsNecCodesWithFridge() throws Exception {
        // Uses the same codes as the bedroom remote, with the fridge button in place of the TV
        // button.
        assertRemoteSends(R.id.linKitchen1,
                new int[] {R.id.txtAdd, R.id.txtSub, R.id.linLight, R.id.linNightLight, R.id.linFan, R.id.linFridge},
                new int[] {0xFF18E7, 0xFF4AB5, 0xFFA25D, 0xFF629D, 0xFF22DD, 0xFFE21D});
    }
}
