// Stand-in for com.facebook.AccessTokenTracker: told of every access-token change while tracking.
package c.c;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 {
    private static final List<f_2> TRACKERS = new ArrayList<>();

    // Needs the SDK initialized; starts tracking.
    public f_2() {
        com.facebook.internal.a0.e();
        synchronized (TRACKERS) {
            TRACKERS.add(this);
        }
    }

    public void stopTracking() {
        synchronized (TRACKERS) {
            TRACKERS.remove(this);
        }
    }

    // onCurrentAccessTokenChanged
    public abstract void a(a_2 oldValue, a_2 newValue);

    static List<f_2> tracking() {
        synchronized (TRACKERS) {
            return new ArrayList<>(TRACKERS);
        }
    }
}
