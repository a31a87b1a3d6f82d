/*
 * Slides a BottomNavigationView down by its own height when handed a positive dy, and back to its
 * resting place when handed a negative dy. Method o forwards each dy it receives to
 * animateTranslation. Method d returns true only for RelativeLayout views, and w only for the
 * exact vertical axis value.
 */
package com.galvetor.beblast.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationHide extends CoordinatorLayout.c_2<BottomNavigationView> {

    // Constructors
    public BottomNavigationHide() {
        super();
    }

    public BottomNavigationHide(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    // Overridden methods
    @Override
    public boolean d(@NonNull final CoordinatorLayout parent,
                     @NonNull final BottomNavigationView child, @NonNull final View dependency) {

        return isRelativeLayout(dependency);
    }

    @Override
    public boolean w(@NonNull final CoordinatorLayout coordinatorLayout,
                     @NonNull final BottomNavigationView child,
                     @NonNull
                     final View directTargetChild,
                     @NonNull final View target,
                     final int nestedScrollAxes) {
        return isVerticalAxis(nestedScrollAxes);
    }

    @Override
    public void o(@NonNull final CoordinatorLayout coordinatorLayout,
                  @NonNull final BottomNavigationView child,
                  @NonNull
                  final View target,
                  final int dx, final int dy, @NonNull final int[] consumed) {

        animateTranslation(child, dy);
    }

    // Custom methods
    public void animateTranslation(final BottomNavigationView child, final int dy) {

        // A dy of zero starts no animation, so the bar keeps whatever translation it has. A
        // negative dy returns it to translation 0.
        if (dy < 0) {
            child.animate().translationY(0);

        } else if (dy > 0) {
            // Translating by the bar's own height moves it fully below its resting place; for
            // example, a 56-pixel-tall bar moves 56 pixels down.
            child.animate().translationY(child.getHeight());
        }
    }

    public boolean isVerticalAxis(final int nestedScrollAxes) {
        // The test is for equality, so a value that combines the vertical and horizontal bits
        // returns false.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    public boolean isRelativeLayout(final View view) {
        return view instanceof RelativeLayout;
    }
}
