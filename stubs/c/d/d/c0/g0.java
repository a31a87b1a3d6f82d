// Stand-in for Firebase Messaging's RemoteMessage.
package c.d.d.c0;

import android.os.Bundle;

public class g0 {
    public final Bundle a;

    public g0(Bundle data) {
        a = data;
    }

    // getNotification: title and body from the FCM data keys; null for a data-only message.
    public b_2 o() {
        String title = a.getString("gcm.notification.title");
        String body = a.getString("gcm.notification.body");
        return title == null && body == null ? null : new b_2(title, body);
    }

    // RemoteMessage.Notification
    public static class b_2 {
        public final String a;
        public final String b;

        b_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
