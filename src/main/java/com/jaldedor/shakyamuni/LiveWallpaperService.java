/*
 * Live wallpaper that cycles through sequences of drawable images on a black background and
 * redraws continuously while visible. The engine's draw locks the surface canvas and stores it in
 * the service's shared field c. It then sizes the image area from the current orientation and lets
 * updateBG pick the next bitmap. Finally it scales and draws that bitmap and reschedules itself on
 * a Handler. Visibility and surface callbacks start and stop that loop, and offset changes trigger
 * an extra draw.
 */
package com.jaldedor.shakyamuni;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Random;

public class LiveWallpaperService extends WallpaperService {
    int display_mode;
    /**
     * Canvas shared with the engine: draw assigns it from lockCanvas and updateBG draws on it, so
     * updateBG may run only while draw holds a locked, non-null canvas.
     */
    Canvas c = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new MyWallpaperEngine();
    }

    class MyWallpaperEngine extends Engine {

        /**
         * Target size and top-left corner of the drawn image, recomputed on every frame from the
         * canvas and orientation.
         */
        public int rong, dai, tdx, tdy;
        private final Handler handler = new Handler();
        private final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        public Bitmap imagebg;
        private boolean visible = true;
        /**
         * bien is the position in the current image sequence, and chuyen counts frames since the
         * last sequence choice. kenh selects the sequence: 0 for the three h images, 1 for the six
         * t images.
         */
        int bien = 0;
        int chuyen, kenh;

        MyWallpaperEngine() {
        }

        /**
         * Example with kenh 0: bien goes 1 (h002), 2 (h003, reset to -1), 0 (h001), 1 (h002) and
         * so on. After 30 calls chuyen returns to 0 and bien to -1, so the next call draws the
         * first image of a newly, randomly chosen sequence. 30 is a multiple of both cycle
         * lengths, 3 and 6.
         */
        public void updateBG() {
            c.drawColor(Color.BLACK);
            bien += 1;
            if (chuyen == 0) {
                Random r = new Random();
                // nextInt(2) yields 0 or 1, matching the two sequences below.
                kenh = r.nextInt(2);
            }
            if (kenh==0) {
                switch (bien) {
                    case 0:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h001);
                        break;
                    case 1:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h002);
                        break;
                    case 2:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h003);
                        bien = -1;
                        break;
                }
            }
            if (kenh == 1) {
                switch (bien) {
                    case 0:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t01);
                        break;
                    case 1:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t02);
                        break;
                    case 2:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t03);
                        break;
                    case 3:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t04);
                        break;
                    case 4:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t05);
                        break;
                    case 5:
                        imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t06);
                        bien = -1;
                        break;
                }
            }
            chuyen += 1;
            if (chuyen >= 30) {
                chuyen = 0;
                bien = -1;
            }

        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                handler.post(drawRunner);
            } else {
                handler.removeCallbacks(drawRunner);
            }
        }


        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing visible as well as the pending callback keeps a draw already in progress
            // from posting another frame after the surface is gone.
            visible = false;
            handler.removeCallbacks(drawRunner);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                     int yPixelOffset) {
            // Redraws right away when the home screen scrolls, in addition to the timed loop.
            draw();
        }

        void draw() {
            final SurfaceHolder holder = getSurfaceHolder();

            try {

                c = holder.lockCanvas();

                if (c != null) {


                    // Landscape example: a 1920x1080 canvas gives dai 1080, rong 3*1080/4 = 810
                    // and tdx 960 - 405 = 555, a portrait-shaped image centred horizontally.
                    // Portrait fills the whole canvas from (0, 0).
                    display_mode = getResources().getConfiguration().orientation;
                    if (display_mode == Configuration.ORIENTATION_PORTRAIT) {
                        rong = c.getWidth();
                        dai = c.getHeight();
                        tdx = 0;
                        tdy = 0;
                    }
                    if (display_mode == Configuration.ORIENTATION_LANDSCAPE) {
                        dai = c.getHeight();
                        rong = 3*dai/4;
                        tdx = c.getWidth() / 2 - rong/2;
                        tdy =0;
                    }

                    updateBG();


                    // The freshly decoded bitmap is scaled to the target area on every frame, so
                    // images of any size fill it.
                    imagebg = Bitmap.createScaledBitmap(imagebg,
                            rong,
                            dai, true);
                    c.drawBitmap(imagebg, tdx, tdy, null);
                }
            } finally {
                // Unlocking in finally posts the frame even when drawing throws, so the surface is
                // not left locked.
                if (c != null)
                    holder.unlockCanvasAndPost(c);
            }
            // Removing before posting leaves at most one pending runner, even when draw is also
            // called directly from onOffsetsChanged.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.postDelayed(drawRunner, 1);  // 1 mili second for the next draw to happen in future.
            }
        }


    }
}
