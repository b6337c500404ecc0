/*
 * Full-screen screen with two side-by-side image buttons that each play a short sound clip, a
 * banner ad, and an interstitial ad loaded in the background. onCreate sizes and places the
 * buttons from the display size. doChuong and doMo share one MediaPlayer field through dung, and
 * onDestroy releases whatever player is left. Closing the interstitial requests another one and
 * ends the activity.
 */
package com.jaldedor.shakyamuni;

import android.app.Activity;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChuongMo extends Activity  {

    private LinearLayout lChuong, lMo;
    /**
     * Button width and height in pixels, the x positions of the left and right buttons, and their
     * shared y position, all computed once in onCreate.
     */
    private int rong, dai, tdxc, tdxm, tdy;
    private MediaPlayer myMediaPlayer;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and full-screen flag are set before setContentView, because window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mochuong);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // All of this is integer arithmetic; for a 1080x1920 display rong = 540, dai = 540*170/200
        // = 459, tdxc = (540 - 540)/2 = 0, tdxm = 540 + 0 = 540 and tdy = 960. Because rong is
        // exactly half the width, tdxc is 0 for any width, so the buttons sit edge to edge with
        // their tops at the vertical middle.
        rong = Math.round(Math.round(size.x) / 2);
        dai = Math.round((rong*170)/200);
        tdxc = Math.round((Math.round(size.x) / 2 - rong));
        tdxc = Math.round(tdxc / 2);
        tdxm = Math.round(size.x/2) + tdxc;
        tdy = Math.round(size.y/2);

        Button btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageButton ibtnChuong = findViewById(R.id.ibtnChuong);
        ibtnChuong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChuong();
            }
        });
        // The layout params are edited and then set back so the new size takes effect; setX/setY
        // then move the button to the computed point.
        ViewGroup.LayoutParams laychuong = ibtnChuong.getLayoutParams();
        laychuong.height = dai;
        laychuong.width = rong;
        ibtnChuong.setLayoutParams(laychuong);
        ibtnChuong.setX(tdxc);
        ibtnChuong.setY(tdy);

        ImageButton ibtnMo = findViewById(R.id.ibtnMo);
        ibtnMo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMo();
            }
        });
        ViewGroup.LayoutParams laymo = ibtnMo.getLayoutParams();
        laymo.height = dai;
        laymo.width = rong;
        ibtnMo.setLayoutParams(laymo);
        ibtnMo.setX(tdxm);
        ibtnMo.setY(tdy);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading as soon as the screen is created; when it is closed,
        // another is requested and the activity finishes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                finish();
            }
        });
    }

    /**
     * Each sound call first releases any current player through dung, so at most one MediaPlayer
     * is alive and a new tap cuts off the clip that was playing.
     */
    public void doChuong() {
        dung();
        myMediaPlayer = MediaPlayer.create(this, R.raw.chuong);
        myMediaPlayer.start();
    }

    public void doMo() {
        dung();
        myMediaPlayer = MediaPlayer.create(this, R.raw.mo);
        myMediaPlayer.start();
    }

    /**
     * Releases and clears the player, and does nothing when no player exists because of the null
     * check.
     */
    public void dung() {
        if (myMediaPlayer != null) {
            myMediaPlayer.release();
            myMediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes away so a clip does not keep playing or
        // holding resources after the screen closes.
        dung();
        super.onDestroy();
    }

    /**
     * Builds a request tagged with a test device id and loads it into the single interstitial
     * instance.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
