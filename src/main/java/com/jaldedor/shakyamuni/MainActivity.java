package com.jaldedor.shakyamuni;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Launcher screen. It sizes the main button and enables or disables the LichViet component from
 * the region code and the stored setting.
 */
public class MainActivity extends Activity {

    // khai bao doi tuong ghi va doc de luu va lay ma khoi dong va tat lich ngoai man hinh chinh
    private WriteAndReadFileText DocGhi;

    // doc la noi dung file shakyamuni.txt, maVung la ma vung dien thoai
    private String  doc, maVung;
    int rong, dai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        ImageButton ibt = findViewById(R.id.btnOpenChildActivity);

        rong = Math.round(size.x) / 8;
        dai = Math.round(size.y) / 8;

        // The button is an eighth of the screen's width and height, in pixels.
        ibt.getLayoutParams().width = rong;
        ibt.getLayoutParams().height = dai;

        ibt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenChildActivity();
            }
        });

        maVung = getString(R.string.ma_vung_qt);

        String Path = getFilesDir().getAbsolutePath();
        DocGhi = new WriteAndReadFileText();

        // kiem tra file shakyamuni.txt co ton tai hay khong?, neu khong thi tao moi
        if (!new File(Path + "shakyamuni.txt").exists()) {
            DocGhi.writeToFile("0", Path + "shakyamuni.txt");
        }

        // Doc file shakyamuni.txt, dung cho lich ngoai man hinh chinh
        doc = DocGhi.readFromFile(Path + "shakyamuni.txt");
        doc = doc.trim();
        // Only the first space-separated token is used; a file that does not start with an integer
        // makes parseInt throw here.
        String[] mangtext = doc.split(" ");

        // LichViet is enabled only when the region code is 84 and the stored flag is 1 (the box
        // checked in Setting_calendar); every other combination disables it.
        if (Integer.parseInt(maVung) != 84 || Integer.parseInt(mangtext[0]) != 1 ) {
            getPackageManager().setComponentEnabledSetting(new ComponentName(MainActivity.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            // neu ma vung dien thoai la +84 va file ghi 1
            getPackageManager().setComponentEnabledSetting(new ComponentName(MainActivity.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change forces portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void doOpenChildActivity() {
        Intent it = new Intent(MainActivity.this, ChildActivity.class);
        startActivity(it);
    }
}
