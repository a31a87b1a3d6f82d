/*
 * Dismisses Refer's progress dialog, then makes two calls on Refer's rewardedAd, the second one
 * passing a new AdLifecycleListener bound to the same Refer.
 */
package app;

import com.galvetor.beblast.Refer;

public class ReferAdShowRunnable implements Runnable {
    public final Refer refer;

    public ReferAdShowRunnable(Refer refer) {
        this.refer = refer;
    }

    @Override
    public void run() {
        refer.progressDialog.dismiss();
        refer.rewardedAd.d(refer);
        refer.rewardedAd.b(new AdLifecycleListener(refer));
    }
}
