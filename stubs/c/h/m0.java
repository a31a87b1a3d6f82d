// Stand-in for Tapjoy's TapjoyLog.
package c.h;

import android.util.Log;

public class m0 {
    /** level uses android.util.Log priorities (4 INFO, 5 WARN). */
    public static void a(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
