/*
 * View that draws the h001 drawable stretched to its own size at low opacity, and redraws itself
 * continuously by posting an invalidate after every draw.
 */
package com.jaldedor.shakyamuni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class SplashView extends View {
    private Context mContext;
    private Handler h;
    int x = -1, y = -1, biendai, dai;

    public SplashView(final Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;

        h = new Handler();
    }

    private Runnable r = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {


        Bitmap imag = BitmapFactory.decodeResource(getResources(), R.drawable.h001);
        Paint fadePaint = new Paint();
        // Alpha 50 out of 255 leaves the image mostly transparent; it is drawn at (x, y), which
        // start at -1.
        fadePaint.setAlpha(50);
        imag = Bitmap.createScaledBitmap(imag, getWidth(), getHeight(), false);
        canvas.drawBitmap(imag, x, y, fadePaint);

        // ve lai ngay lap tuc, de hieu ung lien tuc
        h.postDelayed(r, 0);
    }
}
