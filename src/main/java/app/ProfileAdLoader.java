/*
 * Asks Profile's startAppAd to load an ad in automatic mode and handles the result in an anonymous
 * listener. On receipt it closes waitProgressDialog if it is showing, then repeats the bonus logic
 * of ProfileAdListener.onAdLoaded. On failure it calls scheduleAdLoad.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Profile;
import com.galvetor.beblast.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class ProfileAdLoader implements Runnable {
    public final Profile profile;

    public ProfileAdLoader(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        this.profile.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // waitProgressDialog is closed even when ad is null, so the wait ends on any
                // result that arrives.
                if(profile.waitProgressDialog != null && profile.waitProgressDialog.isShowing()) {
                    profile.waitProgressDialog.dismiss();
                }
                if (ad != null) {
                    if (profile.bonusProgressDialog != null && profile.bonusProgressDialog.isShowing()) {
                        profile.bonusProgressDialog.dismiss();
                        if (profile.isBonusOnCooldown()) {
                            profile.addPointsAndAnimate();
                        } else {
                            // Uses the same threshold as ProfileAdListener: below 6 points off
                            // cooldown shows the double-points dialog, and anything else adds the
                            // points.
                            if (profile.pointsToAdd < 6) {
                                Profile.showLimitDialog(profile, R.drawable.xxlogo, "Bonus Extra", "Watch ads get double your points");
                            } else {
                                profile.addPointsAndAnimate();
                            }
                        }
                    }
                }
                Log.d("TAG", "Ready." + ad);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Profile.scheduleAdLoad(profile);
                Log.d("TAG", "No ads load." + ad);
            }
        });
    }
}
