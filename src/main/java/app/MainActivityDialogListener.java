/*
 * Dialog button handler for MainActivity that closes the dialog first and then calls
 * isNetworkAvailable, so the check runs with the dialog already gone.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.MainActivity;

public class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.isNetworkAvailable();
    }
}
