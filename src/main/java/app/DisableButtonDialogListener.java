/*
 * Dialog button handler that closes the clicked dialog and then disables the start button held by
 * the Profile.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.Profile;

public class DisableButtonDialogListener implements DialogInterface.OnClickListener {
    public final Profile profile;

    public DisableButtonDialogListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        profile.startButton.setEnabled(false);
    }
}
