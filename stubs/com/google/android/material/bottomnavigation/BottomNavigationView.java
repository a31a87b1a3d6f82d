// Stand-in for Material's BottomNavigationView: a horizontal row of the item views its layout XML gives it.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavigationView extends LinearLayout {
    /**
     * An app:menu attribute is ignored; Material builds the items from that menu.
     */
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
