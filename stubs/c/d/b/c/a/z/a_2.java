// Stand-in for AdMob's InterstitialAd.
package c.d.b.c.a.z;

import ads.AdScreen;
import android.app.Activity;
import android.content.Context;
import c.d.b.c.a.f_2;
import c.d.b.c.a.l;
import c.d.b.c.a.m;

public class a_2 {
    private l callback;

    /** load: posts cb.b(ad), or cb.a(error) for an empty ad unit id. */
    public static void a(Context ctx, String adUnitId, f_2 request, b_2 cb) {
        // Any non-empty ad unit id loads here at once, while AdMob fetches over the network and
        // can fail.
        AdScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) cb.a(new m("Invalid ad unit id"));
            else cb.b(new a_2());
        });
    }

    /** show */
    public void d(Activity activity) {
        if (!AdScreen.show(activity, "AdMob interstitial ad", () -> {
            if (callback != null) callback.c();
        }, null, () -> {
            if (callback != null) callback.a();
        })) AdScreen.post(() -> {
            if (callback != null) callback.b(new c.d.b.c.a.a_2());
        });
    }

    /** setFullScreenContentCallback */
    public void b(l cb) {
        callback = cb;
    }
}
