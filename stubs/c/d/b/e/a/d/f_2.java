// Stand-in for Play Core's logger.
package c.d.b.e.a.d;

import android.util.Log;

public class f_2 {
    public void b(int priority, String format, Object... args) {
        Log.println(priority, "PlayCore", String.format(format, args));
    }
}
