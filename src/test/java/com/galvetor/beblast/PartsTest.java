/*
 * Checks three pieces on their own under Robolectric: how the messaging service turns messages
 * into a notification, how HttpUrl renders URLs and percent-decodes text, and the running score
 * kept by c_2. Each test builds its input directly and asserts on the result. That input is a
 * Bundle-backed g0, a filled HttpUrl.Builder or a run of samples. No test depends on another's
 * state or on any network.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.galvetor.beblast.service.MyFirebaseMessagingService;
import com.startapp.a.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.net.url.HttpUrl;
import c.d.d.c0.g0;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Title and body go under the notification keys; passing null for both gives a message with no
     * notification part, which the last step of the first test relies on.
     */
    private static g0 message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("from", "server");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        return new g0(data);
    }

    @Test
    public void eachMessageReplacesTheNotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        service.f(message("Bonus day", "Double points today"));
        // Only id 0 is read here; the later size check shows that every message posts under this
        // same id.
        Notification first = shadowOf(manager).getNotification(0);
        assertEquals("Bonus day", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double points today", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_star, first.getSmallIcon().getResId());
        // A tap must open Profile through a content intent that is immutable.
        assertEquals(Profile.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(first.contentIntent).isImmutable());
        service.f(message("Redeem open", "Withdraw now"));
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // One entry after two messages means the second replaced the first under id 0 rather than
        // adding a notification.
        assertEquals(1, all.size());
        assertEquals("Redeem open", all.get(0).extras.getString(Notification.EXTRA_TITLE));
        // a data-only message has no notification: the last one stays
        service.f(message(null, null));
        assertEquals("Redeem open", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * The fields are set directly on the builder, and port -1 stands for no port given.
     */
    private static String url(String scheme, String host, int port) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = scheme;
        builder.host = host;
        builder.port = port;
        return new HttpUrl(builder).url;
    }

    @Test
    public void httpUrlRendersPortsAndHostsAndDecodes() {
        // A port equal to the scheme default (none given, or 443 for https) is left out, 8080 is
        // printed, and an IPv6 host is put in brackets.
        assertEquals("http://example.com/", url("http", "example.com", -1));
        assertEquals("https://example.com/", url("https", "example.com", 443));
        assertEquals("https://example.com:8080/", url("https", "example.com", 8080));
        assertEquals("http://[::1]:81/", url("http", "::1", 81));
        // The arguments are the text, start, end and whether + means a space. With true, a
        // two-byte escape becomes one character and + a space. With false, + is kept, and an
        // escape with non-hex digits stays as written.
        assertEquals("A", HttpUrl.percentDecode("%41", 0, 3, false));
        assertEquals("é b", HttpUrl.percentDecode("%C3%A9+b", 0, 8, true));
        assertEquals("a+b", HttpUrl.percentDecode("a+b", 0, 3, false));
        assertEquals("%zz", HttpUrl.percentDecode("%zz", 0, 3, false));
    }

    @Test
    public void theScoreFollowsItsSamplesWithinItsRange() {
        c_2 score = new c_2();
        // 5000 identical good samples push the score close to its upper bound of 1.
        for (int i = 0; i < 5000; i++) {
            score.a(0, 0);
        }
        double good = score.a();
        assertTrue(good > 0.9 && good <= 1);
        // bad samples score 0 in the two live terms: the score falls toward 0.4
        for (int i = 0; i < 5000; i++) {
            score.a(30, 5);
        }
        assertTrue(score.a() < 0.5 && score.a() > 0.4);
    }
}
