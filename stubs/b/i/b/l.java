// Stand-in for NotificationCompat.Builder: builds a framework Notification.
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Builds the notification with the platform's channel constructor, which exists only from API 26
 * on, while AndroidX's builder also supports older platforms.
 */
public class l {
    public Notification t = new Notification(); // t.icon: small icon
    public PendingIntent g; // content intent
    public int j; // priority
    public String n; // category
    private final Context context;
    private final String channelId;
    private CharSequence title, text;
    private boolean autoCancel;
    private Uri sound;

    public l(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void e(CharSequence title) {
        this.title = title;
    }

    public void d(CharSequence text) {
        this.text = text;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void g(Uri sound) {
        this.sound = sound;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, channelId).setSmallIcon(t.icon)
                .setContentTitle(title).setContentText(text).setAutoCancel(autoCancel)
                .setContentIntent(g).setPriority(j).setCategory(n);
        if (sound != null) b.setSound(sound);
        return b.build();
    }
}
