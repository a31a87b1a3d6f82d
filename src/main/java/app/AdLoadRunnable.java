package app;

import com.galvetor.beblast.Refer;

public class AdLoadRunnable implements Runnable {
    public final Refer refer;

    public AdLoadRunnable(Refer refer) {
        this.refer = refer;
    }

    @Override
    public void run() {
        refer.progressDialog.dismiss();
        refer.rewardedAd.d(refer);
        refer.rewardedAd.b(new AdLifecycleListener(refer));
    }
}
