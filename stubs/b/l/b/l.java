// Stand-in for AndroidX DialogFragment: shows the fragment's view in a Dialog r0.
package b.l.b;

import android.app.Dialog;
import android.view.View;

public class l extends m {
    public Dialog r0;
    public boolean m0 = true;

    public void show(c0 manager, String tag) {
        manager.attach(this);
        r0 = new Dialog(host);
        Q(null);
        View v = T(host.getLayoutInflater(), null, null);
        if (v != null) r0.setContentView(v);
        r0.setCancelable(m0);
        r0.setOnDismissListener(d -> manager.remove(this));
        r0.show();
        manager.bring(this, manager.state);
    }
}
