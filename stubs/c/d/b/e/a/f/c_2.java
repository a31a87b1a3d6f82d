// Stand-in for Play Core's ReviewManager.
package c.d.b.e.a.f;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final h a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h service) {
        a = service;
    }
}
