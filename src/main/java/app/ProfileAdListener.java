/*
 * Interstitial ad listener for Profile. On display it shows a warning or bonus toast depending on
 * isTimeWithinHour. On dismissal it drops interstitialAd, schedules the next load and shows the
 * progress dialog, while an error only schedules a load. onAdLoaded acts only while
 * bonusProgressDialog is showing: it closes it, then adds points directly or offers the
 * double-points dialog.
 */
package app;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.galvetor.beblast.Profile;
import com.galvetor.beblast.R;

public class ProfileAdListener implements InterstitialAdListener {
    public final Profile profile;

    public ProfileAdListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.profile.isTimeWithinHour()) {
            Toast.makeText(this.profile.getApplicationContext(), "Don't Click", Toast.LENGTH_SHORT).show();
        } else {
            Profile.showBonusToast(this.profile);
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.profile.interstitialAd != null) {
            this.profile.interstitialAd = null;
        }
        Profile.scheduleAdLoad(this.profile);
        Profile.showProgressDialog(this.profile);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Profile.scheduleAdLoad(this.profile);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad != null) {
            // If that dialog is not showing, a loaded ad changes nothing here.
            if (this.profile.bonusProgressDialog != null && this.profile.bonusProgressDialog.isShowing()) {
                this.profile.bonusProgressDialog.dismiss();
                if (this.profile.isBonusOnCooldown()) {
                    this.profile.addPointsAndAnimate();
                } else {
                    // Off cooldown, pointsToAdd below 6 (for example 5) opens the Bonus Extra
                    // dialog, while 6 or more adds the points at once; on cooldown the points are
                    // always added.
                    if (this.profile.pointsToAdd < 6) {
                        Profile.showLimitDialog(this.profile, R.drawable.xxlogo, "Bonus Extra", "Watch ads get double your points");
                    } else {
                        this.profile.addPointsAndAnimate();
                    }
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
