/*
 * Connect callbacks for the Offer screen: a() runs the success path and b() only logs an error.
 */
package app;

import android.util.Log;
import android.view.View;

import c.h.p0.a1;
import c.h.p0.z0;

import com.galvetor.beblast.Offer;

import java.util.Objects;

public class OfferConnectListener implements c.h.k {
    public final Offer offer;

    public OfferConnectListener(Offer offer) {
        this.offer = offer;
    }

    @Override
    public void a() {
        // Tapjoy connected successfully
        c.h.y.a(offer);
        // Enabling the button and hiding the progress bar happen only here, so after b() both stay
        // as Offer left them.
        offer.offerButton.setEnabled(true);
        offer.progressBar.setVisibility(View.GONE);
        // The earned-currency listener can only be set once the SDK has connected
        a1 tapjoy = z0.a;
        boolean connected = true;
        // When c_4 is null the check is skipped entirely. When tapjoy.b is false a warning is
        // logged and requireNonNull is never reached.
        if (tapjoy.c_4 != null) {
            if (!tapjoy.b) {
                c.h.m0.a(Log.WARN, "TapjoyAPI", "Can not call setEarnedCurrencyListener because Tapjoy SDK has not successfully connected.");
                connected = false;
            }
            if (connected) {
                Objects.requireNonNull(tapjoy.c_4);
            }
        }
    }

    @Override
    public void b() {
        Log.e("beblast", "Tapjoy connect call failed");
    }
}
