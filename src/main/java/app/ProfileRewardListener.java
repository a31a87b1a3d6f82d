/*
 * Reward callback for a rewarded ad on Profile. a() goes straight to claimOrRequestBonus, the same
 * step ProfileUnityAdsListener takes on a completed ad.
 */
package app;

import com.galvetor.beblast.Profile;

public class ProfileRewardListener implements c.d.b.c.a.p {
    public final Profile profile;

    public ProfileRewardListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void a() {
        // the rewarded video was watched to its end
        Profile.claimOrRequestBonus(this.profile);
    }
}
