package com.welvolor.atbdigitalhomeautomation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welvolor.atbdigitalhomeautomation.activities.OnlineOfflineActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Walks the app's screens as a user does: start at the launcher, click, follow the started intent. */
final class Screens {

    static Activity start() {
        return Robolectric.buildActivity(OnlineOfflineActivity.class).setup().get();
    }

    /** Clicks the view and opens the screen that the click started. */
    static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server replies arrive there), for 5 s at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
