// Stand-in for Volley's Request<T> under its obfuscated name.
package c.b.c;

import com.android.volley.Request;

public abstract class n<T> extends Request<T> {
    // Errors reach the obfuscated listener as a c.b.c.t.
    public n(int method, String url, p.a_2 errorListener) {
        super(method, url, errorListener == null ? null
                : e -> errorListener.a(e instanceof t ? (t) e : new t(e)));
    }
}
