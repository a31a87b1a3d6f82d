/*
 * Shared no-op handler tied to the rate prompt's rate_btn_nut button; a click runs no code here.
 */
package app.ui;

import android.content.DialogInterface;

public final class RateNeutralClickListener implements DialogInterface.OnClickListener {
    public static final RateNeutralClickListener INSTANCE = new RateNeutralClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
