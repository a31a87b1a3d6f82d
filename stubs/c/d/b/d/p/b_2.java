// Stand-in for Material's MaterialAlertDialogBuilder.
package c.d.b.d.p;

import android.content.Context;

public class b_2 extends b.b.c.g.a_2 {
    public b_2(Context context) {
        super(context);
    }
}
