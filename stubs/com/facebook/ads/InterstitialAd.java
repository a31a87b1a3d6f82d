// Stand-in for Audience Network's InterstitialAd.
package com.facebook.ads;

import ads.AdScreen;
import android.content.Context;
import java.util.function.Consumer;

public class InterstitialAd implements Ad {
    private final Context ctx;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context ctx, String placementId) {
        this.ctx = ctx;
    }

    public void setAdListener(InterstitialAdListener l) {
        listener = l;
    }

    public void loadAd() {
        // Always reports a load, whatever the placement id; Audience Network can instead call
        // onError when no ad is served.
        AdScreen.post(() -> {
            loaded = true;
            on(l -> l.onAdLoaded(this));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once; false if none is loaded or there is no Activity. */
    public boolean show() {
        if (!loaded || !AdScreen.show(ctx, "Audience Network interstitial ad", () -> on(l -> {
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
        }), () -> on(l -> l.onAdClicked(this)), () -> on(l -> l.onInterstitialDismissed(this)))) return false;
        loaded = false;
        return true;
    }

    private void on(Consumer<InterstitialAdListener> f) {
        if (listener != null) f.accept(listener);
    }
}
