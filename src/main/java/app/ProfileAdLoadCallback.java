/*
 * Load callback for Profile's rewarded ad. b() casts and stores the ad, hides limitProgress and
 * enables the watch button; a() only clears rewardedAd, so the button keeps its state after a
 * failure.
 */
package app;

import android.view.View;

import com.galvetor.beblast.Profile;

public class ProfileAdLoadCallback extends c.d.b.c.a.e0.b_2 {

    public final Profile profile;

    public ProfileAdLoadCallback(Profile profile) {
        super();
        this.profile = profile;
    }

    @Override
    public void b(Object rewardedAd) {
        this.profile.rewardedAd = (c.d.b.c.a.e0.a_2) rewardedAd;
        this.profile.limitProgress.setVisibility(View.GONE);
        this.profile.adsWatchButton.setEnabled(true);
    }

    @Override
    public void a(c.d.b.c.a.m loadAdError) {
        this.profile.rewardedAd = null;
    }
}
