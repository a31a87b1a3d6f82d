/*
 * Click handler that calls StartAppAd.onBackPressed with the Profile's application context and
 * then dismisses the dialog it was built with, in that order.
 */
package app;

import android.app.Dialog;
import android.view.View;

import com.galvetor.beblast.Profile;
import com.startapp.sdk.adsbase.StartAppAd;

public class DismissAdClickListener implements View.OnClickListener {
    public final Profile profile;
    public final Dialog dialog;

    public DismissAdClickListener(Profile profile, Dialog dialog) {
        this.profile = profile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StartAppAd.onBackPressed(profile.getApplicationContext());
        dialog.dismiss();
    }
}
