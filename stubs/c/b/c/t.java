// Stand-in for Volley's VolleyError under its obfuscated name.
package c.b.c;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
