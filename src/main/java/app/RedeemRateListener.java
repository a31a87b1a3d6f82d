/*
 * Snapshot listener that copies the document's Rate into redeem.rate. On error it only logs and
 * returns, and a missing Rate leaves the previous rate in place.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Redeem;

public class RedeemRateListener implements c.d.d.w.n {
    public final Redeem redeem;

    public RedeemRateListener(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void a(Object o, c.d.d.w.r error) {
        if (error != null) {
            Log.w("beblast", "Rate not read", error);
            return;
        }
        Object value = ((c.d.d.w.m) o).c("Rate");
        if (value != null) {
            redeem.rate = (Long) value;
        }
    }
}
