/*
 * Load callback for Refer's rewarded ad, matching RedeemAdLoadCallback. On load it stores the ad,
 * shows a transparent ads_dialog and posts ReferAdShowRunnable for 1500 ms later. On failure it
 * logs loadAdError.b and clears rewardedAd.
 */
package app;

import android.app.ProgressDialog;
import android.util.Log;

import com.galvetor.beblast.R;
import com.galvetor.beblast.Refer;

public class ReferAdLoadCallback extends c.d.b.c.a.z.b_2 {
    public final Refer refer;

    public ReferAdLoadCallback(Refer refer) {
        super();
        this.refer = refer;
    }

    @Override
    public void b(Object rewardedAd) {
        this.refer.rewardedAd = (c.d.b.c.a.z.a_2) rewardedAd;
        Log.i("beblast", "onAdLoaded");

        if (this.refer.rewardedAd != null) {
            this.refer.progressDialog = new ProgressDialog(this.refer);
            this.refer.progressDialog.getWindow()
                    .setBackgroundDrawableResource(
                            android.R.color.transparent);
            this.refer.progressDialog.setIndeterminate(true);
            this.refer.progressDialog.show();
            // setCancelable(false) stops Back or an outside tap from closing the dialog during the
            // 1500 ms wait.
            this.refer.progressDialog.setCancelable(false);
            this.refer.progressDialog.setContentView(R.layout.ads_dialog);
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new ReferAdShowRunnable(this.refer), 1500);
        }
    }

    @Override
    public void a(c.d.b.c.a.m loadAdError) {
        Log.i("beblast", loadAdError.b);
        this.refer.rewardedAd = null;
    }
}
