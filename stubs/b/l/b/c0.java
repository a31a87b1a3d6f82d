// Stand-in for AndroidX FragmentManager: one per activity; its fragments follow the activity's lifecycle.
package b.l.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c0 {
    final Activity activity;
    int state; // 0 created/stopped, 1 started, 2 resumed
    private final List<m> added = new ArrayList<>();
    private final Map<Integer, m> shown = new HashMap<>();

    public c0(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostStarted(Activity a) { moveAll(1); }
            public void onActivityPostResumed(Activity a) { moveAll(2); }
            public void onActivityPrePaused(Activity a) { moveAll(1); }
            public void onActivityStopped(Activity a) { moveAll(0); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { for (m f : added) f.V(); }
        });
    }

    /** Shows fragment f in the container with that id, replacing the one shown there. */
    public void replace(int containerViewId, m f) {
        ViewGroup box = activity.findViewById(containerViewId);
        m old = shown.get(containerViewId);
        if (old == f) return;
        if (old != null) {
            remove(old);
            if (old.view != box) box.removeView(old.view);
        }
        shown.put(containerViewId, f);
        attach(f);
        f.Q(null);
        View v = f.T(activity.getLayoutInflater(), box, null);
        f.view = v;
        if (v != null && v.getParent() == null) box.addView(v);
        bring(f, state);
    }

    void attach(m f) {
        f.host = activity;
        added.add(f);
    }

    void remove(m f) {
        bring(f, 0);
        // Only the view hook runs here, while AndroidX also calls onDestroy and onDetach when a
        // fragment is removed.
        f.V();
        added.remove(f);
    }

    private void moveAll(int to) {
        state = to;
        for (m f : new ArrayList<>(added)) bring(f, to);
    }

    /** Steps f to state to: i0 on start, g0 on resume, j0 on stop. */
    void bring(m f, int to) {
        if (f.state < 1 && to >= 1) { f.state = 1; f.i0(); }
        if (f.state < 2 && to >= 2) { f.state = 2; f.g0(); }
        // Leaving resumed calls no hook here, unlike AndroidX, which calls onPause.
        if (f.state == 2 && to < 2) f.state = 1;
        if (f.state == 1 && to < 1) { f.state = 0; f.j0(); }
    }
}
