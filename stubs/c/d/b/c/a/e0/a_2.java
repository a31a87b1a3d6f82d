// Stand-in for AdMob's RewardedAd.
package c.d.b.c.a.e0;

import ads.AdScreen;
import android.app.Activity;
import android.content.Context;
import c.d.b.c.a.f_2;
import c.d.b.c.a.m;
import c.d.b.c.a.p;

public class a_2 {
    /** load: posts cb.b(ad), or cb.a(error) for an empty ad unit id. */
    public static void a(Context ctx, String adUnitId, f_2 request, b_2 cb) {
        AdScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) cb.a(new m("Invalid ad unit id"));
            else cb.b(new a_2());
        });
    }

    /** show: closing the dialog (watched to the end) earns the reward. */
    public void a(Activity activity, p listener) {
        AdScreen.show(activity, "AdMob rewarded ad", null, null, listener::a);
    }
}
