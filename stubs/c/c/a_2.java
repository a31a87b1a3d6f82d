// Stand-in for com.facebook.AccessToken.
package c.c;

public class a_2 {
    private static a_2 current;
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    // Records the token and tells every tracking AccessTokenTracker (inline, on the caller's thread).
    public static void setCurrentAccessToken(a_2 token) {
        a_2 old;
        synchronized (a_2.class) {
            old = current;
            current = token;
        }
        // An unchanged token notifies too, while the Facebook SDK broadcasts only real changes.
        for (f_2 tracker : f_2.tracking()) {
            tracker.a(old, token);
        }
    }
}
