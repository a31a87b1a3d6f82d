// Stand-in for com.facebook.FacebookSdk: holds the application context once initialized.
package c.c;

import android.content.Context;

public class q {
    // applicationContext, set by com.facebook.internal.a0.e()
    public static volatile Context i;
}
