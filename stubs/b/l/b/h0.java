// Stand-in for AndroidX FragmentPagerAdapter: shows the primary page's fragment through the manager.
package b.l.b;

import android.view.ViewGroup;

public abstract class h0 {
    private final c0 manager;

    public h0(c0 manager) {
        this.manager = manager;
    }

    public abstract int c();

    public abstract m getItem(int position);

    public void setPrimaryItem(ViewGroup container, int position) {
        manager.replace(container.getId(), getItem(position));
    }
}
