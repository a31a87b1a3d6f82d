// Stand-in for AppCompat's AlertDialog; its Builder (a_2) shows a framework AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import androidx.appcompat.app.AlertController;

public class g {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            a.a = context;
        }

        /** show(): buttons only for non-null texts; the framework dialog closes itself after a click. */
        public void b() {
            AlertController.b_2 p = a;
            AlertDialog.Builder d = new AlertDialog.Builder(p.a).setTitle(p.e).setMessage(p.g)
                    .setCancelable(p.n).setOnDismissListener(p.o);
            if (p.c != 0) d.setIcon(p.c);
            if (p.h != null) d.setPositiveButton(p.h, p.i);
            if (p.j != null) d.setNegativeButton(p.j, p.k);
            if (p.l != null) d.setNeutralButton(p.l, p.m);
            d.show();
        }
    }
}
