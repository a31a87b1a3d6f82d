// Stand-in for AppCompat's AlertController; only its AlertParams (b_2) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: what g.a_2.b() builds the dialog from. */
    public static class b_2 {
        public Context a;
        public int c;
        public CharSequence e, g, h, j, l;
        public DialogInterface.OnClickListener i, k, m;
        public boolean n = true;
        public DialogInterface.OnDismissListener o;
    }
}
