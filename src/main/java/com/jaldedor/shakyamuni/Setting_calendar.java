/*
 * Settings screen with one checkbox that decides whether the LichViet component is enabled, with
 * the choice stored as "1" or "0" in shakyamuni.txt under the app's files directory. onCreate
 * creates the file with "0" if it is absent and reads its first space-separated token to set the
 * checkbox, label and icon. It wires three actions: ticking only changes the label, btnBoQua
 * closes without saving, and btnDongY writes the choice and toggles the component. MainActivity
 * reads the same file and enables LichViet only when its region code is 84 and this flag is 1.
 */
package com.jaldedor.shakyamuni;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * File này tạo ra tạo sự kiện cho checkBox......
 */


public class Setting_calendar extends Activity {

    private CheckBox chkHidenShow;
    private WriteAndReadFileText DocGhi;
    /**
     * path is the files-directory path, to which "shakyamuni.txt" is appended directly. doc holds
     * the trimmed file content and mangtext its space-separated tokens.
     */
    private String doc, path, ghi, tam;
    private int chon;
    private String[] mangtext;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_hiden_calendar);

        //khai báo chekbox
        chkHidenShow = findViewById(R.id.chkHidenShow);
        path = getFilesDir().getAbsolutePath();
        DocGhi = new WriteAndReadFileText();
        // kiem tra file shakyamuni.txt co ton tai hay khong?, neu khong thi tao moi
        if (!new File(path + "shakyamuni.txt").exists()) {
            DocGhi.writeToFile("0", path + "shakyamuni.txt");
        }

        // Any failure while reading or parsing, such as a first token that is not a number, lands
        // in the catch. checkButton then saves the checkbox's current state and closes the screen.
        try {
        doc = DocGhi.readFromFile(path + "shakyamuni.txt");
        doc = doc.trim();
        mangtext = doc.split(" ");
        int docInt = Integer.parseInt(mangtext[0]);

            Drawable img = getResources().getDrawable(R.drawable.icon07);
        // Sets the label and icon from the checkbox's state as inflated. This stays in effect only
        // when the stored value is neither 0 nor 1, since the two checks below override it.
        if (chkHidenShow.isChecked()) {
            chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            chkHidenShow.setText("Ẩn biểu tượng lịch ngoài màn hình chính điện thoại");
        } else {
            chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, img, null);
            chkHidenShow.setText("Hiện biểu tượng lịch ngoài màn hình chính điện thoại");
        }


            // A stored 1 ticks the box and shows the hide-icon text without a drawable. A stored 0
            // unticks it and shows the show-icon text with icon07 at the right end.
            if ( docInt == 1 ) {
            chkHidenShow.setChecked(true);
            chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            chkHidenShow.setText("Ẩn biểu tượng lịch ngoài màn hình chính điện thoại");
            }

            if( docInt == 0 ) {
                chkHidenShow.setChecked(false);
                chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, img, null);
                chkHidenShow.setText("Hiện biểu tượng lịch ngoài màn hình chính điện thoại");
            }

        } catch (Exception e) {
            checkButton();
        }

        // Toggling the box only updates its label and icon to match; nothing is written or enabled
        // until btnDongY is pressed.
        chkHidenShow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (chkHidenShow.isChecked()) {
                    chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
                    chkHidenShow.setText("Ẩn biểu tượng lịch ngoài màn hình chính điện thoại");
                } else {
                    Drawable img = getResources().getDrawable(R.drawable.icon07);
                    chkHidenShow.setCompoundDrawablesWithIntrinsicBounds(null,null, img, null);
                    chkHidenShow.setText("Hiện biểu tượng lịch ngoài màn hình chính điện thoại");
                }
            }
        });

        // xử lý sự kiện cho nút bỏ qua
        Button btnBoQua = findViewById(R.id.btnBoQua);
        // khi nhấn bỏ qua thì sẽ đóng Setting_calendar lại
        btnBoQua.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doBackActivity();
            }
        });

        // xử lý sự kiện cho nút đồng ý
        Button btnDongY = findViewById(R.id.btnDongY);
        // khi nhấn đồng ý thì lưu lựa chọn và đóng Setting_calendar lại
        btnDongY.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checked enables LichViet and stores 1; unchecked disables it and stores 0.
                // DONT_KILL_APP keeps the app's process running through the component change.
                if (chkHidenShow.isChecked()) {
                    getPackageManager().setComponentEnabledSetting(new ComponentName(Setting_calendar.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    DocGhi.writeToFile("1", path + "shakyamuni.txt");
                } else {
                    getPackageManager().setComponentEnabledSetting(new ComponentName(Setting_calendar.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    DocGhi.writeToFile("0", path + "shakyamuni.txt");
                }
                // checkButton repeats the same enable and write for the unchanged checkbox state
                // and then finishes the activity.
                checkButton();
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each configuration change delivered to this activity locks the screen to portrait.
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Persists the checkbox state the same way btnDongY does, then closes the screen. It runs both
     * after btnDongY and as the fallback when the stored file cannot be read or parsed.
     */
    public void checkButton() {

        if (chkHidenShow.isChecked()) {
            getPackageManager().setComponentEnabledSetting(new ComponentName(Setting_calendar.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            DocGhi.writeToFile("1", path + "shakyamuni.txt");
        } else {
            getPackageManager().setComponentEnabledSetting(new ComponentName(Setting_calendar.this, LichViet.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            DocGhi.writeToFile("0", path + "shakyamuni.txt");

        }
        finish();
    }


    /**
     * Closes without writing, leaving both the file and the component as they were.
     */
    public void doBackActivity() {
        finish();
    }
    /**
     * Shows the interstitial only once it has loaded; otherwise a long toast with wait_text asks
     * the user to wait.
     */
    public void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.wait_text), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        // Back behaves like btnBoQua: the screen closes and nothing is saved.
        finish();
    }
    /**
     * Builds a request tagged with a test device id and loads it into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
