/*
 * Shows a rewarded ad, preferring profile.rewardedAd over the Unity Ads placement in
 * profile.rewardedPlacement. It first shows a transparent indeterminate progress dialog with the
 * ads_dialog layout and stores it on the Profile. For the Bonus Extra action, when either source
 * is ready, it saves the current time under mBonus in timePrefs. When an ad is shown the watch
 * button is hidden; when neither source is ready the progress dialog is just dismissed.
 */
package app;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.galvetor.beblast.Profile;
import com.galvetor.beblast.R;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShowAdClickListener implements View.OnClickListener {
    public final Profile profile;
    public final String action;

    public ShowAdClickListener(Profile profile, String action) {
        this.profile = profile;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        profile.syncProgressDialog = new ProgressDialog(profile);
        profile.syncProgressDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        profile.syncProgressDialog.setIndeterminate(true);
        profile.syncProgressDialog.show();

        // Set dialog content to custom view
        profile.syncProgressDialog.setContentView(R.layout.ads_dialog);
        // Uses the same readiness tests as the branches below, so the time is saved only when a
        // click actually leads to an ad.
        if (action.equals("Bonus Extra")
                && (profile.rewardedAd != null || UnityAds.isReady(profile.rewardedPlacement))) {
            // remember when the extra bonus was taken
            String date = new SimpleDateFormat(Profile.TIME_FORMAT)
                    .format(new Date());
            SharedPreferences.Editor editor = profile.timePrefs.edit();
            editor.putString("mBonus", date);
            editor.apply();
        }

        if (profile.rewardedAd != null) {

            profile.adsWatchButton.setVisibility(View.GONE);
            // Ready to be shown
            if (profile.rewardedAd != null) {
                profile.syncProgressDialog.dismiss();
                // This branch dismisses the progress dialog itself before showing; the Unity
                // branch below does not dismiss it here.
                profile.rewardedAd.a(profile, new ProfileRewardListener(profile));
            } else {
                Log.d("TAG", "The rewarded ad wasn't ready yet.");
            }
        } else if (UnityAds.isReady(profile.rewardedPlacement)) {

            profile.adsWatchButton.setVisibility(View.GONE);
            UnityAds.show(profile, profile.rewardedPlacement);
        } else {
            // no ad to show
            profile.syncProgressDialog.dismiss();
        }
    }
}
