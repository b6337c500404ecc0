package com.jaldedor.shakyamuni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String flagFile(Context context) {
        return context.getFilesDir().getAbsolutePath() + "shakyamuni.txt";
    }

    static int calendarState(Context context) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, LichViet.class));
    }

    @Test
    public void firstStartStoresZeroShowsCalendarAndTapOpensMenu() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("0", new WriteAndReadFileText().readFromFile(flagFile(main)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, calendarState(main));

        main.findViewById(R.id.btnOpenChildActivity).performClick();
        assertEquals(ChildActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedOneHidesCalendar() {
        Context context = RuntimeEnvironment.getApplication();
        new WriteAndReadFileText().writeToFile("1", flagFile(context));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, calendarState(context));
    }
}
