/*
 * Shared no-op dismiss handler for the rate prompt, so dismissing it runs no extra code.
 */
package app.ui;

import android.content.DialogInterface;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public static final RateDismissListener INSTANCE = new RateDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
