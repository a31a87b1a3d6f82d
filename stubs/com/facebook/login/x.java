// Stand-in for AdMob's MobileAds (initialize).
package com.facebook.login;

import ads.AdScreen;
import android.content.Context;
import c.d.b.c.a.x.b_2;
import c.d.b.c.a.x.c_2;

public class x {
    public static void f(Context ctx, c_2 listener) {
        // Reports completion at once, while AdMob calls back after initializing its adapters.
        AdScreen.post(() -> listener.a(new b_2()));
    }
}
