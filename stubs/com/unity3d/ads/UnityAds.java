// Stand-in for Unity Ads 3.x UnityAds.
package com.unity3d.ads;

import ads.AdScreen;
import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class UnityAds {
    /**
     * Only COMPLETED exists in this stub; Unity Ads also reports ERROR and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    public enum UnityAdsInitializationError { }

    private static boolean initialized;
    private static final Set<String> ready = new HashSet<>();
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    /** Starts a fresh session: earlier listeners and ready placements are dropped. */
    public static void initialize(Context ctx, String gameId, boolean testMode, IUnityAdsInitializationListener l) {
        // gameId and testMode are ignored and initialization never fails, unlike Unity Ads, which
        // contacts its servers and can report failure.
        initialized = false;
        ready.clear();
        listeners.clear();
        AdScreen.post(() -> {
            initialized = true;
            l.onInitializationComplete();
        });
    }

    public static void addListener(IUnityAdsListener l) {
        listeners.add(l);
    }

    public static void load(String placementId) {
        AdScreen.post(() -> {
            if (!initialized) return;
            ready.add(placementId);
            each(l -> l.onUnityAdsReady(placementId));
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Closing the ad dialog counts as watched to the end. */
    public static void show(Activity activity, String placementId) {
        boolean ok = ready.remove(placementId);
        AdScreen.post(() -> {
            if (!ok) {
                each(l -> l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready"));
                return;
            }
            each(l -> l.onUnityAdsStart(placementId));
            AdScreen.show(activity, "Unity Ads rewarded video", null, null,
                    () -> each(l -> l.onUnityAdsFinish(placementId, FinishState.COMPLETED)));
        });
    }

    private static void each(Consumer<IUnityAdsListener> f) {
        for (IUnityAdsListener l : new ArrayList<>(listeners)) f.accept(l);
    }
}
