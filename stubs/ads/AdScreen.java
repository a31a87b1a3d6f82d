// Stand-in for the ad SDKs' full-screen ad: a plain dialog shared by all ad stand-ins.
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdScreen {
    /** Runs r later on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Shows an ad dialog titled "Ad" with message what; needs an Activity (else logs and returns false).
     * onShown is posted once shown; onClick (null: no "Open ad" button) is posted on "Open ad", which
     * leaves the dialog open; onClose runs when the dialog is closed. Null runnables are skipped.
     */
    public static boolean show(Context ctx, String what, Runnable onShown, Runnable onClick, Runnable onClose) {
        if (!(ctx instanceof Activity)) {
            Log.i("AdScreen", "No Activity to show " + what);
            return false;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle("Ad").setMessage(what)
                .setPositiveButton("Close", null);
        if (onClick != null) b.setNeutralButton("Open ad", null);
        AlertDialog d = b.create();
        if (onClose != null) d.setOnDismissListener(x -> onClose.run());
        d.show();
        // A plain button listener keeps the dialog open (the dialog's own handler would dismiss it).
        if (onClick != null) d.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> post(onClick));
        if (onShown != null) post(onShown);
        return true;
    }
}
