// Stand-in for NotificationManagerCompat: the app context and the system NotificationManager.
package b.i.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class p {
    public static final Object d = new Object();
    public static c_2 e;
    public final Context f;
    public final NotificationManager g;

    public p(Context context) {
        f = context.getApplicationContext();
        g = (NotificationManager) f.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotifyTask: one notification to post through the side channel. */
    public static class a_2 {
        final String tag;
        final int id;
        final Notification notification;

        public a_2(String packageName, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    /** SideChannelManager: message 0 carrying an a_2 is posted on the main thread. */
    public static class c_2 {
        public final Handler c_4;

        public c_2(Context context) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            c_4 = new Handler(Looper.getMainLooper(), msg -> {
                // Posts straight to the system NotificationManager on the main thread, while the
                // AndroidX side channel binds to side-channel listener services on a background
                // thread.
                if (msg.what == 0 && msg.obj instanceof a_2 t) nm.notify(t.tag, t.id, t.notification);
                return true;
            });
        }
    }
}
