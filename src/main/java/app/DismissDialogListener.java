/*
 * Dialog button handler that only dismisses the dialog that reported the click and keeps no state.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.Profile;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(Profile profile) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
