/*
 * Drives ChildActivity's buttons under Robolectric and checks the intent each one starts. Buttons
 * that show an interstitial act only after its close callback, which InterstitialAd.show posts to
 * the main looper, so press idles the looper before reading the started intent. The last test
 * skips that idle so it catches the screen while the ad is still up.
 */
package com.jaldedor.shakyamuni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildActivityTest {

    private final ChildActivity menu = Robolectric.buildActivity(ChildActivity.class).setup().get();

    /**
     * Clicks, runs the posted work, then takes the next started intent. getNextStartedActivity
     * removes the intent from Robolectric's queue, so each press sees only what its own click
     * started, or null.
     */
    private Intent press(int id) {
        menu.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void adButtonsActOnceTheAdCloses() {
        // The wallpaper button leads to the system's live wallpaper chooser, with this app's
        // LiveWallpaperService as the preselected component.
        Intent wallpaper = press(R.id.setButton);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", wallpaper.getAction());
        assertEquals(new ComponentName(menu.getPackageName(), LiveWallpaperService.class.getName()),
                wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        assertEquals(ChuongMo.class.getName(), target(press(R.id.btnMoChuong)));

        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnCalendar).getVisibility());
        assertEquals(LichViet.class.getName(), target(press(R.id.btnCalendar)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, MainActivityTest.calendarState(menu));
    }

    @Test
    public void directButtons() {
        Intent chooser = press(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND plain-text intent in a chooser, so the real intent
        // is read from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.jaldedor.shakyamuni",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent page = press(R.id.btnJaldedor);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", page.getDataString());

        assertEquals(MainActivity.class.getName(), target(press(R.id.btnBackActivity)));
    }

    @Test
    public void pressWhileTheAdShowsOnlyAsksToWait() {
        menu.findViewById(R.id.setButton).performClick();
        menu.findViewById(R.id.btnMoChuong).performClick();
        // With no idle after the first click, its ad has not closed yet. The second press only
        // shows the wait toast, and neither click has started anything.
        assertEquals(menu.getString(R.string.wait_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
