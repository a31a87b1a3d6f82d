/*
 * Load callback for Redeem's rewarded ad. On load it stores the ad, shows a transparent,
 * non-cancelable dialog with the ads_dialog layout and posts a RedeemAdShowRunnable for 1500 ms
 * later. On failure it logs loadAdError.b and clears rewardedAd.
 */
package app;

import android.app.ProgressDialog;
import android.util.Log;

import com.galvetor.beblast.R;
import com.galvetor.beblast.Redeem;

public class RedeemAdLoadCallback extends c.d.b.c.a.z.b_2 {
    public final Redeem redeem;

    public RedeemAdLoadCallback(Redeem redeem) {
        super();
        this.redeem = redeem;
    }

    @Override
    public void b(Object rewardedAd) {
        this.redeem.rewardedAd = (c.d.b.c.a.z.a_2) rewardedAd;
        Log.i("beblast", "onAdLoaded");

        if (this.redeem.rewardedAd != null) {
            this.redeem.progressDialog = new ProgressDialog(this.redeem);
            this.redeem.progressDialog.getWindow()
                    .setBackgroundDrawableResource(
                            android.R.color.transparent);
            this.redeem.progressDialog.setIndeterminate(true);
            this.redeem.progressDialog.show();
            this.redeem.progressDialog.setCancelable(false);
            // setContentView comes after show() because the dialog builds its own layout on first
            // show, which would override an earlier content view.
            this.redeem.progressDialog.setContentView(R.layout.ads_dialog);
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new RedeemAdShowRunnable(this.redeem), 1500);
        }
    }

    @Override
    public void a(c.d.b.c.a.m loadAdError) {
        Log.i("beblast", loadAdError.b);
        this.redeem.rewardedAd = null;
    }
}
