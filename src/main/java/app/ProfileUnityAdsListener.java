/*
 * Unity Ads listener for Profile, added by ProfileUnityInitListener once initialization completes.
 * Readiness enables the watch button, the start of an ad closes syncProgressDialog, and only a
 * COMPLETED finish grants the bonus; errors are ignored.
 */
package app;

import android.view.View;

import com.galvetor.beblast.Profile;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class ProfileUnityAdsListener implements IUnityAdsListener {
    public final Profile profile;

    public ProfileUnityAdsListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onUnityAdsReady(String s) {
        // The Handler uses the calling thread's looper and acts 4000 ms later, so the progress
        // stays visible for four seconds after readiness.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                profile.limitProgress.setVisibility(View.GONE);
                profile.adsWatchButton.setEnabled(true);
            }
        }, 4000);
    }

    @Override
    public void onUnityAdsStart(String s) {
        profile.syncProgressDialog.dismiss();
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // Skipped or errored finishes grant nothing.
        if (finishState.equals(UnityAds.FinishState.COMPLETED)) {
            Profile.claimOrRequestBonus(this.profile);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
