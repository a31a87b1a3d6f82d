// Stand-in for the merged Google helper class (Preconditions.checkNotNull, ActivityScope.bind, component state).
package c.d.b.d;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a_2 {

    // checkNotNull
    public static <T> T V(T ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
        return ref;
    }

    // ActivityScope.bind: nothing to bind without an Activity lifecycle here.
    public static <T> T E(Activity activity, T registration) {
        return registration;
    }

    public static void Z0(PackageManager pm, ComponentName component, int state) {
        try {
            pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        } catch (Exception ignored) {
            // the component may not be declared
        }
    }
}
