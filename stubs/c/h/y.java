// Stand-in for Tapjoy's Tapjoy facade.
package c.h;

import ads.AdScreen;
import android.app.Activity;
import android.content.Context;
import c.h.p0.a1;
import c.h.p0.z0;

public class y {
    /** The activity set by a(Activity), used to show content. */
    public static Activity b;

    /** setActivity */
    public static void a(Activity activity) {
        b = activity;
    }

    /** Connects with a non-empty SDK key (listener.a()), else fails (listener.b()). */
    public static void connect(Context ctx, String sdkKey, k listener) {
        AdScreen.post(() -> {
            a1 api = new a1();
            api.b = sdkKey != null && !sdkKey.isEmpty();
            z0.a = api;
            if (api.b) listener.a();
            else listener.b();
        });
    }
}
