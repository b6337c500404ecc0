/*
 * Draws a looping frame animation as a full-width background. Each onDraw decodes one drawable,
 * scales it to the view width and a computed height, and paints it, then posts a Runnable that
 * invalidates the view so another onDraw follows. There are two sequences, one of three frames and
 * one of six, and kenh picks which one plays. bien is the frame index and chuyen counts frames
 * since the last pick; every 60 frames both reset and a sequence is picked again at random.
 */
package com.jaldedor.shakyamuni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class AnimatedView extends View {
    int biendai;
    int dai;
    int x = -1;
    int y = -1;
    int kenh = 0;
    int bien = 0;
    int dem = 0;
    int cong = 5;
    int chuyen = 0;
    Bitmap imagebg;
    private Context mContext;
    private Handler h;
    private Runnable r = new Runnable() {
        public void run() {
            invalidate();
        }
    };

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The Handler is bound to the Looper of the thread that builds the view, so r runs on that
        // same thread.
        h = new Handler();
    }

    protected void onDraw(Canvas c) {
        // đổi kênh: the first frame picks the sequence; later ones keep the one picked at a reset
        if (chuyen == 0 && imagebg == null) {
            kenh = new Random().nextInt(2);
        }
        // bien is raised before the switch, so kenh 0 plays h002, then h003, whose case sets bien
        // to -1; the next pass then draws h001 and the loop repeats.
        bien++;
        chuyen++;
        // After 60 frames both counters go back to 0 and a sequence is picked with equal odds, so
        // this frame draws the first image of that sequence.
        if (chuyen >= 60) {
            chuyen = 0;
            bien = 0;
            kenh = new Random().nextInt(2);
        }
        // Worked example: width 320 and height 800 give 320*43/32 = 430 in integer math, so
        // biendai = 370 and dai = 800 - 123 = 677, which is the scaled bitmap height.
        biendai = this.getHeight() - Math.round(this.getWidth() * 43 / 32);
        dai = this.getHeight() - Math.round(biendai / 3);
        y = 0;
        if (kenh == 0) {
            switch (bien) {
                case 0:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h001);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    // x is -1, so each frame is drawn one pixel left of the view edge; y is always
                    // 0.
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 1:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h002);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 2:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.h003);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    // -1 makes the next increment land on 0, wrapping the three-frame loop back to
                    // h001.
                    bien = -1;
                    break;
            }
        }
        if (kenh == 1) {
            switch (bien) {
                case 0:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t01);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 1:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t02);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 2:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t03);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 3:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t04);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 4:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t05);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    break;
                case 5:
                    imagebg = BitmapFactory.decodeResource(getResources(), R.drawable.t06);
                    imagebg = Bitmap.createScaledBitmap(imagebg, this.getWidth(), dai, true);
                    c.drawBitmap(imagebg, x, y, null);
                    // The same wrap for the six-frame loop, so the next pass draws t01.
                    bien = -1;
                    break;
            }
        }
        // With zero delay, r is queued right after this draw, so frames come as fast as the looper
        // and drawing allow, with no fixed frame rate.
        h.postDelayed(r, 0);
    }
}
