/*
 * Shared Robolectric helpers: fake-time looper control, signed-in users with seeded documents,
 * typed field reads, dialog access and a local HTTP server. Each call drains the main looper
 * before it returns, so callbacks queued by a write, a read or a click have run by the time a test
 * asserts. user and write build on each other. serve publishes its address in a system property
 * for the code under test.
 */
package com.galvetor.beblast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import c.d.b.c.m.h;
import c.d.d.w.c0;
import c.d.d.w.l;
import c.d.d.w.m;

/** Shared set-up for the Robolectric tests: the main looper, a signed-in user, dialogs, a data server. */
public final class Robo {
    /**
     * Counts accounts across the whole run, so every call to user signs in a different account.
     */
    private static int users;

    /** Runs the main looper for this much fake time, giving background threads a moment each step. */
    public static void run(long millis) {
        // Steps of 50 ms: 7100 ms means 142 steps, each followed by a real 10 ms pause. A value of
        // 0 or less runs only the final drain.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs tasks that became due on the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user in whose users_all document holds the starting fields and then these. */
    public static l user(Object... fields) {
        String account = "user" + (++users) + "@example.com";
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(account));
        idle();
        Map<String, Object> data = new HashMap<>();
        data.put("email", account);
        // Numeric fields start at 0L and Time at an empty string. Pairs given later replace them,
        // so "Limit", 5L overrides the default.
        for (String number : new String[]{"Points", "Bonus", "Limit", "TotalWithdraw", "ReferSMS"}) {
            data.put(number, 0L);
        }
        data.put("Time", "");
        // Fields come in name/value pairs; an odd count runs past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        // The document id is the uid of the account just signed in.
        return write("users_all", FirebaseAuth.getInstance().f.u(), data);
    }

    public static l write(String collection, String id, Map<String, Object> data) {
        l doc = FirebaseFirestore.c().a(collection).c(id);
        doc.d(data, c0.a);
        // Drains the looper so the write's callbacks have run before the document is returned.
        idle();
        return doc;
    }

    /** Opens the work screen of the signed-in user. */
    public static ActivityController<Profile> profile() {
        ActivityController<Profile> controller = Robolectric.buildActivity(Profile.class).setup();
        run(100);
        return controller;
    }

    public static long number(l doc, String field) {
        // Returns a primitive, so a missing field throws on unboxing and a non-Long value fails
        // the cast.
        return (Long) get(doc).c(field);
    }

    public static m get(l doc) {
        h<m> task = doc.c();
        // The read is issued first, then the looper is drained so the task has its result.
        idle();
        return task.m();
    }

    public static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /** Serves the body on this machine, the n-th request with the n-th status (the last one after). */
    public static HttpServer serve(String body, int... statuses) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Held in an array because the handler lambda cannot assign a captured local.
        int[] requests = {0};
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Statuses are used in order and the last repeats: with 200, 200, 404 the first two
            // requests get 200 and every later one 404.
            exchange.sendResponseHeaders(statuses[Math.min(requests[0]++, statuses.length - 1)], bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Port 0 lets the system pick a free port, which is then published here.
        System.setProperty("beblast.appDataUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/appData");
        return server;
    }
}
