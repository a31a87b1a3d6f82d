/*
 * Runs one automatic load on the owner's ad and closes the owner's dialogs when it ends, through
 * an anonymous listener. On success, giftButton is re-enabled only if waitDialog was showing, and
 * loadingDialog is closed only when a non-null ad arrived. On failure, whichever dialog is showing
 * is closed and the button is left as it is.
 */
package app.ui;

import android.util.Log;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Posted with a 7000 ms delay from GiftAdHandler.adHidden; each run starts one new load on
 * owner.ad.
 */
public class AdLoadTask implements Runnable {
    public final GiftFragment owner;

    public AdLoadTask(GiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.ad.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Either dialog field may be null or already closed, so each one is checked before
                // dismiss is called.
                if (owner.waitDialog != null && owner.waitDialog.isShowing()) {
                    owner.waitDialog.dismiss();
                    owner.giftButton.setEnabled(true);
                }
                if (ad != null && owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
                    owner.loadingDialog.dismiss();
                }
                Log.d("TAG", "Ready." + ad);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Failure closes the dialogs and leaves the button as it is.
                if (owner.waitDialog != null && owner.waitDialog.isShowing()) {
                    owner.waitDialog.dismiss();
                }
                if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
                    owner.loadingDialog.dismiss();
                }
                Log.d("TAG", "No ads load." + ad);
            }
        });
    }
}
