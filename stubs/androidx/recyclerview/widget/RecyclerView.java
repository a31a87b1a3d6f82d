// Stand-in for AndroidX RecyclerView: a vertical LinearLayout holding one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layout) {
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int p = 0; p < adapter.a(); p++) {
            // Every row gets a fresh holder with view type 0, and all rows exist at once; AndroidX
            // asks getItemViewType and recycles holders for visible rows only.
            z holder = adapter.d(this, 0);
            holder.position = p;
            adapter.c(holder, p);
            addView(holder.itemView);
        }
    }

    /** Adapter. */
    public static abstract class d_2 {
        public final e_2 a = new e_2();

        public abstract int a();

        public abstract void c(z holder, int position);

        public abstract z d(ViewGroup parent, int viewType);
    }

    /** The adapter's data observable; b() = notifyDataSetChanged. */
    public static class e_2 {
        private RecyclerView view;

        public void b() {
            if (view != null) view.rebuild();
        }
    }

    /** ViewHolder. */
    public static abstract class z {
        private final View itemView;
        private int position = -1;

        public z(View itemView) {
            this.itemView = itemView;
        }

        public int e() {
            return position;
        }
    }
}
