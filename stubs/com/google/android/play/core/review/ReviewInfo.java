// Stand-in for Play Core's ReviewInfo.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    /** The PendingIntent that launches the review UI. */
    public abstract PendingIntent a();
}
