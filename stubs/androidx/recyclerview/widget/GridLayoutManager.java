// Stand-in for AndroidX GridLayoutManager; the RecyclerView stand-in lays rows out in one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
