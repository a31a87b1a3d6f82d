// Stand-in for Tapjoy's TJPlacement.
package com.tapjoy;

import ads.AdScreen;
import android.app.Activity;
import android.content.Context;
import c.h.m0;
import c.h.o;
import c.h.q;
import c.h.r;
import c.h.y;
import c.h.p0.z0;

public class TJPlacement {
    public final q a = new q();
    private final Context ctx;
    private final String name;
    private final r listener;

    public TJPlacement(Context ctx, String placementName, r listener) {
        this.ctx = ctx;
        name = placementName;
        this.listener = listener;
    }

    /** getName */
    public String a() {
        return name;
    }

    /** Posts f (success) then d (content ready); e if Tapjoy has not connected. */
    public void requestContent() {
        AdScreen.post(() -> {
            if (z0.a == null || !z0.a.b) {
                listener.e(this, new o());
                return;
            }
            // No content is fetched: once Tapjoy is connected, content is ready at once, where
            // Tapjoy would request it from its servers.
            a.r_2 = true;
            listener.f(this);
            listener.d(this);
        });
    }

    /** showContent: the offer wall dialog; b when shown, g when closed. */
    public void c() {
        if (!a.r_2) {
            m0.a(5, "TJPlacement", "No content to show for " + name);
            return;
        }
        a.r_2 = false;
        AdScreen.show(ctx instanceof Activity ? ctx : y.b, "Tapjoy offers: " + name,
                () -> listener.b(this), null, () -> listener.g(this));
    }
}
