/*
 * Dialog button handler for Profile that closes the dialog before calling checkOfferAvailable, so
 * the check runs with this dialog already gone.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.Profile;

public class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final Profile profile;

    public ProfileDialogClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.profile.checkOfferAvailable();
    }
}
