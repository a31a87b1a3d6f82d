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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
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
                    h_3.write(coll, id, (Map<?, ?>) fromJson(docs.get(id)), 0);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read /firestore.json", e);
        }
    }

    private static Object fromJson(Object v) throws Exception {
        if (v instanceof JSONObject o) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> ks = o.keys(); ks.hasNext(); ) {
                String k = ks.next();
                map.put(k, fromJson(o.get(k)));
            }
            return map;
        }
        if (v instanceof JSONArray a) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                list.add(fromJson(a.get(i)));
            }
            return list;
        }
        return v == JSONObject.NULL ? null : v;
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
            return new x(value);
        }
    }
}
