// Stand-in for FirebaseAuth: a local sign-in service keyed by the Facebook account token.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    // The signed-in user, or null.
    public volatile c.d.d.p.p f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // signOut
    public void e() {
        f = null;
    }

    // Completes on the main thread: fails for a blank token, else signs in a stable user for it.
    public c.d.b.c.m.h<c.d.d.p.p> signInWithCredential(AuthCredential credential) {
        c.d.b.c.m.c0<c.d.d.p.p> task = new c.d.b.c.m.c0<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String token = credential == null ? null : credential.token;
            if (token == null || token.isBlank()) {
                task.s(new Exception("The supplied auth credential is invalid."));
                return;
            }
            // No server is contacted, unlike Firebase: the uid is a name-based UUID of the token
            // string, so only the identical token signs in the same user again.
            String uid = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            f = new c.d.d.p.p(uid, token);
            task.t(f);
        });
        return task;
    }
}
