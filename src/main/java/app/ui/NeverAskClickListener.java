/*
 * Stateless click handler, shared through INSTANCE and set beside the rate_btn_neg text in the
 * fallback rate prompt.
 */
package app.ui;

import android.content.DialogInterface;

public final class NeverAskClickListener implements DialogInterface.OnClickListener {
    public static final NeverAskClickListener INSTANCE = new NeverAskClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
