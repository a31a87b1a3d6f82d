/*
 * Overrides three methods of its superclass and logs a line from each. Only c changes state: it
 * clears rewardedAd on the shared Refer before logging, so the same ad object is not kept for
 * reuse.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Refer;

public class AdLifecycleListener extends c.d.b.c.a.l {
    /**
     * Refer whose rewardedAd field c clears.
     */
    public final Refer refer;

    public AdLifecycleListener(Refer refer) {
        this.refer = refer;
    }

    @Override
    public void b(c.d.b.c.a.a_2 adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        // Set the ad reference to null so you don't show the ad a second time.
        refer.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Called when ad is dismissed.

        Log.d("TAG", "The ad was dismissed.");
    }
}
