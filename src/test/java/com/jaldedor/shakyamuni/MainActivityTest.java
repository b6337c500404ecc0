/*
 * Checks MainActivity's start-up: the flag file decides whether the LichViet component is enabled,
 * a first start leaves "0" in it, and a button sized to one eighth of the screen opens
 * ChildActivity. The two static helpers are shared with the other test classes.
 */
package com.jaldedor.shakyamuni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The flag path is the files directory's absolute path with shakyamuni.txt appended directly.
     * The tests expect the app to read and write the flag at this same path.
     */
    static String flagFile(Context context) {
        return context.getFilesDir().getAbsolutePath() + "shakyamuni.txt";
    }

    /**
     * The LichViet component's enabled setting, which the tests use to tell whether the calendar
     * is shown or hidden.
     */
    static int calendarState(Context context) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, LichViet.class));
    }

    @Test
    public void firstStartStoresZeroHidesCalendarAndTheEighthSizedButtonOpensMenu() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("0", new WriteAndReadFileText().readFromFile(flagFile(main)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, calendarState(main));

        Point screen = new Point();
        main.getWindowManager().getDefaultDisplay().getSize(screen);
        View button = main.findViewById(R.id.btnOpenChildActivity);
        assertEquals(screen.x / 8, button.getWidth());
        assertEquals(screen.y / 8, button.getHeight());
        assertEquals(1f, button.getScaleX(), 0f);
        button.performClick();
        assertEquals(ChildActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedOneShowsCalendar() {
        Context context = RuntimeEnvironment.getApplication();
        // Written before the activity is built, so start-up reads "1".
        new WriteAndReadFileText().writeToFile("1", flagFile(context));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, calendarState(context));
    }
}
