// Stand-in for Google Mobile Ads: the callback that an interstitial calls when it closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
