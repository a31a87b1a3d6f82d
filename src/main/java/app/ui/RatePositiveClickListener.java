/*
 * Shared no-op handler tied to the rate prompt's rate_btn_pos button; a click runs no code here.
 */
package app.ui;

import android.content.DialogInterface;

public final class RatePositiveClickListener implements DialogInterface.OnClickListener {
    public static final RatePositiveClickListener INSTANCE = new RatePositiveClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
