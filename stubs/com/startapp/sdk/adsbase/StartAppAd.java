// Stand-in for StartApp's StartAppAd.
package com.startapp.sdk.adsbase;

import ads.AdScreen;
import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    private final Context ctx;
    private final Ad ad = new Ad();

    public StartAppAd(Context ctx) {
        this.ctx = ctx;
    }

    public void loadAd(AdMode mode, AdEventListener l) {
        AdScreen.post(() -> l.onReceiveAd(ad));
    }

    /** Shows an ad (no prior load needed); adNotDisplayed if there is no Activity. */
    public void showAd(AdDisplayListener l) {
        if (!AdScreen.show(ctx, "StartApp interstitial ad",
                () -> l.adDisplayed(ad), () -> l.adClicked(ad), () -> l.adHidden(ad)))
            AdScreen.post(() -> l.adNotDisplayed(ad));
    }

    public static void showAd(Context ctx) {
        AdScreen.show(ctx, "StartApp interstitial ad", null, null, null);
    }

    /** The exit ad; shows nothing (only logs) for a non-Activity context. */
    public static void onBackPressed(Context ctx) {
        AdScreen.show(ctx, "StartApp exit ad", null, null, null);
    }

    // the stand-in shows no splash ad, so there is nothing to turn off
    public static void disableSplash() {
    }
}
