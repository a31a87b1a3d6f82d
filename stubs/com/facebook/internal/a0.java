// Stand-in for com.facebook.internal.Validate.
package com.facebook.internal;

public class a0 {
    // sdkInitialized
    public static void e() {
        if (c.c.q.i == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
