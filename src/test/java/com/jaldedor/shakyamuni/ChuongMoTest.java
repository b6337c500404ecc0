/*
 * Checks that ChuongMo's two sound buttons use one player field: pressing one releases the other's
 * player and plays its own sound, and the exit button finishes the screen.
 */
package com.jaldedor.shakyamuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChuongMoTest {

    @Test
    public void eachButtonStopsTheOtherSoundAndPlaysItsOwn() {
        // the host's part: the media that MediaPlayer.create finds for the two sounds
        for (int sound : new int[]{R.raw.chuong, R.raw.mo}) {
            // Registers each sound's resource URI with a 1000 ms duration and no preparation
            // delay, so ShadowMediaPlayer can create and start a player for it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.jaldedor.shakyamuni/" + sound),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ChuongMo screen = Robolectric.buildActivity(ChuongMo.class).setup().get();

        screen.findViewById(R.id.ibtnChuong).performClick();
        // Reads the activity's private player field by reflection, since the test has no other
        // handle on the player the click made.
        MediaPlayer chuong = ReflectionHelpers.getField(screen, "myMediaPlayer");
        assertEquals(R.raw.chuong, shadowOf(chuong).getSourceResId());
        assertTrue(chuong.isPlaying());

        screen.findViewById(R.id.ibtnMo).performClick();
        MediaPlayer mo = ReflectionHelpers.getField(screen, "myMediaPlayer");
        // END is the state a released player reaches, so this shows the Chuong player was released
        // when Mo's was started.
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(chuong)).getState());
        assertEquals(R.raw.mo, shadowOf(mo).getSourceResId());
        assertTrue(mo.isPlaying());

        screen.findViewById(R.id.btnExit).performClick();
        assertTrue(screen.isFinishing());
    }
}
