// Stand-in for Volley's VolleyLog under its obfuscated name.
package c.b.c;

import com.android.volley.VolleyLog;

public class u {
    // VolleyLog.d
    public static void b(String format, Object... args) {
        VolleyLog.d(format, args);
    }
}
