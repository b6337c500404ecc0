/*
 * Lets a wallpaper engine draw into a plain bitmap. showWallpaper swaps the engine's surface
 * holder for one whose canvas wraps that bitmap, makes the engine visible, and runs the main
 * looper so any drawing the engine schedules is done before the bitmap is returned.
 */
package com.jaldedor.shakyamuni;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;

/**
 * The host's part that Robolectric does not play: the wallpaper picker's surface. It gives an
 * engine a surface of the given size, drawn into a bitmap, and makes the engine visible.
 */
final class Host {

    private Host() {
    }

    static Bitmap showWallpaper(WallpaperService.Engine engine, int width, int height) throws Exception {
        final Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        BaseSurfaceHolder surface = new BaseSurfaceHolder() {
            @Override
            public void onUpdateSurface() {
            }

            @Override
            public void onRelayoutContainer() {
            }

            @Override
            public boolean onAllowLockCanvas() {
                return true;
            }

            @Override
            public boolean isCreating() {
                return false;
            }

            @Override
            public void setKeepScreenOn(boolean screenOn) {
            }

            // Every lock returns a new canvas over the same bitmap, so each frame the engine draws
            // lands in it directly and unlockCanvasAndPost has nothing left to do.
            @Override
            public Canvas lockCanvas() {
                return new Canvas(frame);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }
        };
        // mSurfaceHolder is a private field of Engine, so it is replaced by reflection before the
        // engine becomes visible, so that drawing done on becoming visible reaches the bitmap.
        Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        holder.setAccessible(true);
        holder.set(engine, surface);
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();
        return frame;
    }
}
