// Stand-in for com.facebook.internal.Validate.
package com.facebook.internal;

import android.app.ActivityThread;

public class a0 {
    // sdkInitialized: the real SDK initializes itself when the app's process starts; the stand-in
    // takes the running application instead
    public static void e() {
        c.c.q.i = ActivityThread.currentApplication();
        if (c.c.q.i == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
