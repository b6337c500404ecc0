/*
 * Checks LichViet's screen against its own conversion for today, and pins doiAmLich to known
 * dates. These cover a lunar new year, the day before one, the first days of two leap months, one
 * day at two time zones and a day in month 11.
 */
package com.jaldedor.shakyamuni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LichVietTest {

    @Test
    public void showsTodayInBothCalendarsAndOpensTheSetting() {
        LichViet lich = Robolectric.buildActivity(LichViet.class).setup().get();
        Calendar today = Calendar.getInstance();
        int d = today.get(Calendar.DAY_OF_MONTH), m = today.get(Calendar.MONTH) + 1, y = today.get(Calendar.YEAR);
        // The expected text is rebuilt from doiAmLich with the same UTC+7 zone the screen uses, so
        // this test checks formatting and wiring, not the conversion itself.
        int[] am = LichViet.doiAmLich(d, m, y, 7);
        assertEquals("Dương lịch: ngày " + d + " tháng " + m + " năm " + y,
                ((TextView) lich.findViewById(R.id.txtDuongLich)).getText().toString());
        assertEquals("Âm lịch: ngày " + am[0] + " tháng " + am[1] + (am[3] == 1 ? " nhuận" : "") + " năm " + am[2],
                ((TextView) lich.findViewById(R.id.txtAmLich)).getText().toString());

        lich.findViewById(R.id.btnCaiDat).performClick();
        assertEquals(Setting_calendar.class.getName(), shadowOf(lich).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lunarDatesAcrossYearsLeapMonthsAndTimeZones() {
        assertArrayEquals(new int[]{1, 1, 2024, 0}, LichViet.doiAmLich(10, 2, 2024, 7));
        assertArrayEquals(new int[]{29, 12, 2024, 0}, LichViet.doiAmLich(28, 1, 2025, 7));
        assertArrayEquals(new int[]{1, 2, 2023, 1}, LichViet.doiAmLich(22, 3, 2023, 7));
        assertArrayEquals(new int[]{1, 6, 2025, 1}, LichViet.doiAmLich(25, 7, 2025, 7));
        assertArrayEquals(new int[]{1, 1, 1985, 0}, LichViet.doiAmLich(21, 1, 1985, 7));
        // The same day at UTC+8 gives the first day of month 12 of lunar 1984 instead of lunar new
        // year 1985. The zone argument alone moves both month and year.
        assertArrayEquals(new int[]{1, 12, 1984, 0}, LichViet.doiAmLich(21, 1, 1985, 8));
        assertArrayEquals(new int[]{4, 11, 2026, 0}, LichViet.doiAmLich(12, 12, 2026, 7));
    }
}
