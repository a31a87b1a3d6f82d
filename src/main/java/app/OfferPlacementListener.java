/*
 * Placement callbacks for the Offer screen that mostly log. d() is the one that acts: it calls
 * placement.c() and then closes offer.loadingDialog.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Offer;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJPlacement;

public class OfferPlacementListener implements c.h.r {
    public final Offer offer;

    public OfferPlacementListener(Offer offer) {
        this.offer = offer;
    }

    @Override
    public void b(TJPlacement placement) {
        c.h.m0.a(Log.INFO, "beblast", "onContentShow for placement " + placement.a());
    }

    @Override
    public void d(TJPlacement placement) {
        c.h.m0.a(Log.INFO, "beblast", "onContentReady for placement " + placement.a());
        placement.c();
        // The loading dialog is closed only in this callback, so it stays up until a placement
        // reports ready.
        offer.loadingDialog.dismiss();
    }

    @Override
    public void f(TJPlacement placement) {
        // Reaches into placement.a.h and calls a(1) without logging anything.
        placement.a.h.a(1);
    }

    @Override
    public void g(TJPlacement placement) {
        c.h.m0.a(Log.INFO, "beblast", "onContentDismiss for placement " + placement.a());

    }

    /**
     * Errors and both action-request callbacks are ignored, so after e() this class never
     * dismisses the loading dialog.
     */
    @Override
    public void e(TJPlacement placement, c.h.o error) {
    }

    @Override
    public void a(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }

    @Override
    public void c(TJPlacement placement, TJActionRequest request, String productId) {
    }
}
