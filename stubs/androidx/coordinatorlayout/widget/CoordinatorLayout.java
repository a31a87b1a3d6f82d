// Stand-in for AndroidX CoordinatorLayout: a FrameLayout that hands nested scrolls to its children's behaviors.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new Params(getContext(), attrs);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getLayoutParams() instanceof Params p && p.behavior != null) {
                p.accepted = p.behavior.w(this, v, child, target, axes);
                any |= p.accepted;
            }
        }
        return any;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // Every accepting behavior gets the same consumed array, while AndroidX gives each
            // behavior a cleared array and keeps the largest consumption per axis.
            if (v.getLayoutParams() instanceof Params p && p.accepted) p.behavior.o(this, v, target, dx, dy, consumed);
        }
    }

    /** Child layout params carrying the behavior named by app:layout_behavior. */
    static class Params extends FrameLayout.LayoutParams {
        c_2<View> behavior;
        boolean accepted;

        @SuppressWarnings("unchecked")
        Params(Context context, AttributeSet attrs) {
            super(context, attrs);
            String name = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
            if (name == null) return;
            if (name.startsWith(".")) name = context.getPackageName() + name;
            try {
                behavior = (c_2<View>) context.getClassLoader().loadClass(name)
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }

    /** Behavior: d = layoutDependsOn, w = onStartNestedScroll, o = onNestedPreScroll. */
    public static abstract class c_2<V extends View> {
        public c_2() {
        }

        public c_2(Context context, AttributeSet attrs) {
        }

        /**
         * This layout never calls it, while AndroidX uses layoutDependsOn to order children and
         * report dependency changes.
         */
        public boolean d(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean w(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
            return false;
        }

        public void o(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {
        }
    }
}
