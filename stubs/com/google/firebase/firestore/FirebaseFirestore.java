// Stand-in for Firestore's FirebaseFirestore: the entry point of a small in-memory database.
package com.google.firebase.firestore;

import c.d.b.c.m.c0;
import c.d.b.c.m.h;
import c.d.b.c.m.j;
import c.d.d.w.f0;
import c.d.d.w.j0.g0;
import c.d.d.w.y;
import c.d.e.a.x;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public final Reader f = new Reader();
    public final g0 h_3 = new g0();

    // Loads the data only the server writes from /firestore.json ({"collection": {"docId": {fields}}}).
    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore.json")) {
            if (in == null) {
                return;
            }
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> cs = root.keys(); cs.hasNext(); ) {
                String coll = cs.next();
                JSONObject docs = root.getJSONObject(coll);
                for (Iterator<String> ds = docs.keys(); ds.hasNext(); ) {
                    String id = ds.next();
                    JSONObject doc = docs.getJSONObject(id);
                    Map<String, Object> fields = new HashMap<>();
                    for (Iterator<String> ks = doc.keys(); ks.hasNext(); ) {
                        String k = ks.next();
                        fields.put(k, doc.get(k));
                    }
                    h_3.write(coll, id, fields, 0);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read /firestore.json", e);
        }
    }

    public static synchronized FirebaseFirestore c() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    // collection
    public y.Collection a(String path) {
        return new y.Collection(path, this);
    }

    // runTransaction: runs fn on the main thread, then commits its staged writes together.
    public <T> h<T> e(f0.a_2<T> fn) {
        c0<T> task = new c0<>();
        j.a.execute(() -> {
            f0 tx = new f0();
            T result;
            try {
                result = fn.a(tx);
                tx.commit();
            } catch (Exception e) {
                task.s(e);
                return;
            }
            task.t(result);
        });
        return task;
    }

    // UserDataReader
    public static final class Reader {
        // parseQueryValue
        public x e(Object value, boolean allowArrays) {
            // allowArrays is ignored and no value is type-checked, whereas Firestore rejects
            // values it cannot store.
            return new x(value);
        }
    }
}
