/*
 * Renders the wallpaper engine and two views into bitmaps with native graphics, then checks single
 * pixels. The expected image colours are read from the top-left pixel of nine drawables, and a
 * drawn pixel passes when it equals one of them. Wallpaper frames come from Host, which gives the
 * engine a bitmap-backed surface.
 */
package com.jaldedor.shakyamuni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private int colour(int drawable) {
        return BitmapFactory.decodeResource(context.getResources(), drawable).getPixel(0, 0);
    }

    private List<Integer> placeholders() {
        List<Integer> colours = new ArrayList<>();
        for (int drawable : new int[]{R.drawable.h001, R.drawable.h002, R.drawable.h003, R.drawable.t01,
                R.drawable.t02, R.drawable.t03, R.drawable.t04, R.drawable.t05, R.drawable.t06}) {
            colours.add(colour(drawable));
        }
        return colours;
    }

    /**
     * Lays the view out at 60 by 80 and draws it over the given background, so any transparent
     * part of the view shows that colour.
     */
    private Bitmap draw(View view, int background) {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        view.layout(0, 0, 60, 80);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void wallpaperDrawsAFrameAndStopsWhenHidden() throws Exception {
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        Bitmap frame = Host.showWallpaper(engine, 60, 80);
        assertTrue(placeholders().contains(frame.getPixel(30, 40)));

        // After hiding, the frame is cleared and the clock moved on 100 ms. A pixel still
        // transparent then shows the engine drew no further frame once hidden.
        engine.onVisibilityChanged(false);
        frame.eraseColor(Color.TRANSPARENT);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Color.TRANSPARENT, frame.getPixel(30, 40));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeWallpaperIsThreeQuartersOfTheHeightWideAndCentred() throws Exception {
        // In landscape with a 200 by 80 surface, the image is 80 * 3 / 4 = 60 wide and starts at
        // (200 - 60) / 2 = 70. So x 70 to 129 hold the image, and x 69 and 130 fall on the black
        // border.
        Bitmap frame = Host.showWallpaper(Robolectric.setupService(LiveWallpaperService.class).onCreateEngine(), 200, 80);
        // 60 wide from x = 70
        assertEquals(Color.BLACK, frame.getPixel(69, 40));
        assertTrue(placeholders().contains(frame.getPixel(70, 40)));
        assertTrue(placeholders().contains(frame.getPixel(129, 40)));
        assertEquals(Color.BLACK, frame.getPixel(130, 40));
    }

    @Test
    public void animationShowsAPlaceholderAndTheMenuImageIsFaded() {
        Bitmap animation = draw(new AnimatedView(context, null), Color.WHITE);
        assertTrue(placeholders().contains(animation.getPixel(30, 40)));

        int faded = draw(new SplashView(context, null), Color.WHITE).getPixel(30, 40);
        // Worked number for the check below: alpha 50 over white gives red = 255 - (255 - r) * 50
        // / 255, so a red channel of 0 becomes 205. The tolerance of 2 absorbs rounding.
        int image = colour(R.drawable.h001);
        // 50 of 255 of the image over white
        assertEquals(255 - (255 - Color.red(image)) * 50 / 255, Color.red(faded), 2);
        // Equal colours would mean the menu image was drawn at full strength.
        assertNotEquals(image, faded);
    }
}
