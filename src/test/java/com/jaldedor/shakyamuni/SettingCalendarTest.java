/*
 * Checks Setting_calendar, which sets its checkbox from the flag file and, on confirm, stores the
 * box's state and sets LichViet's enabled state to match. Each test writes the flag before
 * building the screen, because the screen reads it during setup.
 */
package com.jaldedor.shakyamuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingCalendarTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WriteAndReadFileText file = new WriteAndReadFileText();

    private Setting_calendar open(String flag) {
        file.writeToFile(flag, MainActivityTest.flagFile(context));
        return Robolectric.buildActivity(Setting_calendar.class).setup().get();
    }

    private String flag() {
        return file.readFromFile(MainActivityTest.flagFile(context));
    }

    @Test
    public void storedOneIsCheckedAndUncheckingHidesCalendar() {
        Setting_calendar setting = open("1");
        CheckBox box = setting.findViewById(R.id.chkHidenShow);
        assertTrue(box.isChecked());

        // Clicking toggles the box, so it is unchecked when btnDongY applies it.
        box.performClick();
        setting.findViewById(R.id.btnDongY).performClick();
        assertEquals("0", flag());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, MainActivityTest.calendarState(context));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void skipStoresNothing() {
        Setting_calendar setting = open("1");
        setting.findViewById(R.id.chkHidenShow).performClick();
        // btnBoQua leaves the file untouched even though the box was toggled, so the stored "1"
        // survives.
        setting.findViewById(R.id.btnBoQua).performClick();
        assertEquals("1", flag());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void flagThatIsNotANumberAppliesTheBoxAndCloses() {
        // A flag that is not a number leaves the box unchecked. Setup alone, without any press,
        // then stores "0", disables LichViet and finishes the screen.
        Setting_calendar setting = open("x");
        assertFalse(((CheckBox) setting.findViewById(R.id.chkHidenShow)).isChecked());
        assertEquals("0", flag());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, MainActivityTest.calendarState(context));
        assertTrue(setting.isFinishing());
    }
}
