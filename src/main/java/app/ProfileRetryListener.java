/*
 * Handles the Retry button of Profile's no-connection alert: it closes the alert and calls
 * Profile.checkInternet again, which shows a new alert if the device is still offline.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.Profile;

public class ProfileRetryListener implements DialogInterface.OnClickListener {
    public final Profile profile;

    public ProfileRetryListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        profile.checkInternet();
    }
}
