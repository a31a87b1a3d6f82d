/*
 * Closes the clicked dialog and does nothing else; the MainActivity passed to the constructor is
 * ignored and never stored.
 */
package app;

import android.content.DialogInterface;

import com.galvetor.beblast.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
