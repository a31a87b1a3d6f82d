/*
 * Runs after the 1500 ms delay: closes the loading dialog, calls d(redeem) on rewardedAd and then
 * hands it a new RedeemFullScreenCallback through b().
 */
package app;

import com.galvetor.beblast.Redeem;

public class RedeemAdShowRunnable implements Runnable {
    public final Redeem redeem;

    public RedeemAdShowRunnable(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void run() {
        this.redeem.progressDialog.dismiss();
        // rewardedAd is read when this runs, not when it was posted, so it must still be set at
        // that point.
        this.redeem.rewardedAd.d(this.redeem);
        this.redeem.rewardedAd.b(new RedeemFullScreenCallback(this.redeem));
    }
}
