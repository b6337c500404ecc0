/*
 * Shows a menu screen whose buttons either act at once or go through an interstitial ad first.
 * Each ad-gated button calls showAd and stores an action code in chon. When the ad is closed, the
 * listener loads a fresh ad and runs the action for that code, such as opening the live wallpaper
 * picker, another activity or the calendar. The ad unit ID is read from a file in app storage,
 * with a built-in fallback when the file text is empty. The calendar button is shown only when the
 * region string parses to 84.
 */
package com.jaldedor.shakyamuni;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ChildActivity extends Activity {
    WriteAndReadFileText DocGhi;
    private String maVung;
    private String docIDAdmob;
    private Button NutLich;
    private int chon;
    private String idAdmob;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        Button btnBackActivity = findViewById(R.id.btnBackActivity);
        btnBackActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                doBackActivity();
            }
        });
        Button setButton = findViewById(R.id.setButton);
        setButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoSetWallpaper();
            }
        });
        Button btnJaldedor = findViewById(R.id.btnJaldedor);
        btnJaldedor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openWebURL();
            }
        });
        Button btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ChiaSe();
            }
        });
        Button btnMoChuong = findViewById(R.id.btnMoChuong);
        btnMoChuong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ChuongMoOpen();
            }
        });
        NutLich = findViewById(R.id.btnCalendar);
        NutLich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLich();
            }
        });
        // The calendar button is only shown for region code 84
        maVung = getString(R.string.ma_vung_qt);
        // parseInt throws NumberFormatException if ma_vung_qt is not a plain integer, and that
        // exception would end onCreate.
        if (Integer.parseInt(maVung) == 84) NutLich.setVisibility(View.VISIBLE);
        else NutLich.setVisibility(View.GONE);

        String path = getFilesDir().getAbsolutePath();
        DocGhi = new WriteAndReadFileText();
        docIDAdmob = DocGhi.readFromFile(path + "id_admob.txt").trim();
        // Content made only of whitespace trims to empty, so it also falls back to the built-in
        // unit ID.
        if (docIDAdmob.isEmpty()) {
            idAdmob = "ca-app-pub-3940256099942544/1033173712";
        } else idAdmob = docIDAdmob;
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(idAdmob);
        // Loading starts before the listener is attached, which is fine because onAdClosed cannot
        // fire until an ad has been shown.
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested first so the next gated button has a chance of finding one
                // loaded.
                requestNewInterstitial();
                switch (chon) {
                    case 1: {
                        // Bring up the Chooser
                        Intent intent = new Intent();
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        // Above API 15 the intent names this app's service, so the system opens
                        // its preview directly. Older releases get the general picker plus a toast
                        // telling the user what to choose.
                        if (currentapiVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                            // ComponentName takes the package from the service class's Java
                            // package, which here matches APPLICATION_ID.
                            String p = LiveWallpaperService.class.getPackage().getName();
                            String c = LiveWallpaperService.class.getCanonicalName();
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(p, c));
                        } else {
                            Toast toast = Toast.makeText(getBaseContext(), getString(R.string.message_choose), Toast.LENGTH_LONG);
                            toast.show();
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        }

                        startActivityForResult(intent, 0);
                        break;
                    }
                    case 2: {
                        Intent gotochild = new Intent(ChildActivity.this, MainActivity.class);
                        startActivity(gotochild);
                        break;
                    }
                    case 3:
                        Uri uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 4:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.wallpaper_description));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.jaldedor.shakyamuni");
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.shareapps)));
                        break;
                    case 6:
                        finish();
                        break;
                    case 7: {
                        Intent gotoChuong = new Intent(ChildActivity.this, ChuongMo.class);
                        startActivity(gotoChuong);
                        break;
                    }
                    case 8: {
                        // A disabled component cannot be started, so the calendar activity is
                        // enabled first. DONT_KILL_APP keeps this process running through the
                        // change.
                        PackageManager p = getPackageManager();
                        p.setComponentEnabledSetting(new ComponentName(ChildActivity.this, LichViet.class),
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                        Intent gotolich = new Intent(ChildActivity.this, LichViet.class);
                        startActivity(gotolich);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Requests portrait after any configuration change this activity receives, so a rotation
        // is turned back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the developer store page at once, with no ad.
     */
    public void openWebURL() {
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        startActivity(browse);
    }

    /**
     * Shares a store link as plain text through the system chooser, with no ad.
     */
    public void ChiaSe() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.wallpaper_description));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.jaldedor.shakyamuni");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.shareapps)));
    }

    /**
     * Starts MainActivity with a plain intent instead of calling finish.
     */
    public void doBackActivity() {
        Intent gotochild = new Intent(this, MainActivity.class);
        startActivity(gotochild);
    }

    /**
     * If no ad has finished loading, only a wait toast appears. The stored code then runs only
     * when a later ad is shown and closed, and the next button press overwrites it.
     */
    public void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else Toast.makeText(getBaseContext(), getString(R.string.wait_text), Toast.LENGTH_LONG).show();
    }

    public void ChuongMoOpen() {
        // show returns before the user can close the ad, so setting chon after it still happens
        // before onAdClosed reads it.
        showAd();
        chon = 7;
    }

    public void gotoLich() {
        showAd();
        chon = 8;
    }

    public void gotoSetWallpaper() {
        showAd();
        chon = 1;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void requestNewInterstitial() {
        // Each call builds a fresh request and starts a load on the shared InterstitialAd;
        // isLoaded in showAd reports when that load has finished.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")  // An example device ID
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
