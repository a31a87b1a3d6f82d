// Stand-in for StartApp's StartAppAd.
package com.startapp.sdk.adsbase;

import ads.AdScreen;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    private final Context ctx;
    private final Ad ad = new Ad();
    private boolean loaded; // a received ad waits here until it is shown

    public StartAppAd(Context ctx) {
        this.ctx = ctx;
    }

    /** Receives an ad, or fails when the device has no network. */
    public void loadAd(AdMode mode, AdEventListener l) {
        // Only connectivity is checked and mode is ignored, whereas StartApp requests an ad from
        // its servers.
        NetworkInfo network = ctx.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        AdScreen.post(() -> {
            if (online) {
                loaded = true;
                l.onReceiveAd(ad);
            } else {
                l.onFailedToReceiveAd(ad);
            }
        });
    }

    /** Shows the loaded ad once; adNotDisplayed if none is loaded or there is no Activity. */
    public void showAd(AdDisplayListener l) {
        if (!loaded || !AdScreen.show(ctx, "StartApp interstitial ad",
                () -> l.adDisplayed(ad), () -> l.adClicked(ad), () -> l.adHidden(ad))) {
            AdScreen.post(() -> l.adNotDisplayed(ad));
            return;
        }
        loaded = false;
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
