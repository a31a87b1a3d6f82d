/*
 * Initialization listener for Unity Ads. The ProfileUnityAdsListener is added only on success, so
 * a failed initialization leaves Profile without ad events and its watch button unchanged.
 */
package app;

import com.galvetor.beblast.Profile;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class ProfileUnityInitListener implements IUnityAdsInitializationListener {
    public final Profile profile;

    public ProfileUnityInitListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onInitializationComplete() {
        UnityAds.addListener(new ProfileUnityAdsListener(profile));
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
