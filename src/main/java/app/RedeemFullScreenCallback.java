/*
 * Full-screen callbacks for Redeem's rewarded ad. Only c() changes state: it clears rewardedAd
 * once the ad is shown, so another show needs a new load. b() and a() only log, so rewardedAd
 * stays set after a failed show.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Redeem;

public class RedeemFullScreenCallback extends c.d.b.c.a.l {
    public final Redeem redeem;

    public RedeemFullScreenCallback(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        this.redeem.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
    }


    @Override
    public void b(c.d.b.c.a.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
    }
}
