/*
 * Walks the app as taps would, keeping a stack of live activities. Each tap goes to the top one; a
 * finishing top is popped, and any activity it started inside the app is built and pushed, so the
 * top stands for the screen a person would see. Intents aimed elsewhere are only printed. The
 * final top's window, then a wallpaper frame of the same size, are saved as PNG files.
 */
package com.jaldedor.shakyamuni;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app on Robolectric as Android would (not a test: run it with -Dtest=Start). It
 * launches MainActivity, taps the views named in -Dtap (ids, in turn, on the screen shown), follows
 * the app's own started activities, prints the screen shown and writes it to target/start.png. Then
 * it shows LiveWallpaperService on a surface of the screen's size and writes target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Deque<Activity> shown = new ArrayDeque<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shown.push(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        shadowOf(getMainLooper()).idle();
        // With no tap property, the split yields one empty string, which the next line skips.
        for (String id : System.getProperty("tap", "").trim().split("\\s+")) {
            if (id.isEmpty()) continue;
            Activity screen = shown.peek();
            System.out.println("Tap " + id + " on " + screen.getClass().getSimpleName());
            // getIdentifier turns the id name given on the command line into the resource id to
            // click.
            screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).performClick();
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The pop happens before any push, so a screen that finishes while starting another is
            // replaced by it rather than left beneath it.
            if (screen.isFinishing()) shown.pop();
            if (next == null) continue;
            // Only intents with an explicit component in the app's own package can be built here.
            // Choosers, view intents and the wallpaper action have no such component and go to the
            // else branch.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown.push(Robolectric.buildActivity(cls, next).setup().get());
                shadowOf(getMainLooper()).idle();
            } else {
                System.out.println("Handed to Android: " + next);
            }
        }
        View screen = shown.peek().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        write(shot, "target/start.png");
        System.out.println("Shown: " + shown.peek().getClass().getSimpleName());

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        write(Host.showWallpaper(engine, screen.getWidth(), screen.getHeight()), "target/wallpaper.png");
        System.out.println("Wallpaper drawn: target/wallpaper.png");
    }

    private static void write(Bitmap bitmap, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
