// Stand-in for AndroidX Fragment: lifecycle hooks Q (create), T (create view), i0 (start), g0 (resume), j0 (stop), V (destroy view).
package b.l.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    Activity host;
    View view;
    int state; // 0 created, 1 started, 2 resumed

    public void Q(Bundle savedInstanceState) {
    }

    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void i0() {
    }

    public void g0() {
    }

    public void j0() {
    }

    public void V() {
    }

    public Activity j() {
        return host;
    }

    public Context n() {
        return host;
    }

    public void D0(Intent intent) {
        // Unattached, this throws NullPointerException, while AndroidX throws
        // IllegalStateException.
        host.startActivity(intent);
    }
}
