// Stand-in for Firestore's FirestoreClient: here the in-memory database itself, with its listeners.
package c.d.d.w.j0;

import c.d.b.c.m.j;
import c.d.d.w.m;
import c.d.d.w.n;
import c.d.d.w.o0.o;
import c.d.e.a.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class g0 {
    public final o c_4 = new o();
    private final Map<String, Map<String, Map<String, Object>>> data = new HashMap<>(); // collection -> id -> fields
    private final Map<String, List<n>> docListeners = new HashMap<>(); // "collection/id" -> listeners
    private final List<t0> queries = new ArrayList<>();

    // check not terminated: the client is never terminated here
    public void b() {
    }

    public m get(String coll, String id) {
        Map<String, Map<String, Object>> docs = data.get(coll);
        return new m(coll + "/" + id, docs == null ? null : docs.get(id));
    }

    // Calls the listener (posted) now and after each change of the document; the Runnable removes it.
    public Runnable listen(String coll, String id, n listener) {
        String key = coll + "/" + id;
        docListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
        fire(coll, id, listener);
        return () -> docListeners.get(key).remove(listener);
    }

    @SuppressWarnings("unchecked")
    private void fire(String coll, String id, n listener) {
        j.a.execute(() -> {
            if (docListeners.get(coll + "/" + id).contains(listener)) {
                listener.a(get(coll, id), null);
            }
        });
    }

    /**
     * Applies a write at once: mode 0 overwrites, 1 merges (both create the document), 2 updates
     * fields of an existing document. Returns false when an update finds no document.
     */
    public boolean write(String coll, String id, Map<?, ?> fields, int mode) {
        Map<String, Map<String, Object>> docs = data.computeIfAbsent(coll, k -> new TreeMap<>());
        Map<String, Object> old = docs.get(id);
        if (mode == 2 && old == null) {
            return false;
        }
        // copied, so that snapshots already handed out keep their data
        Map<String, Object> doc = new LinkedHashMap<>(mode == 0 || old == null ? Map.of() : old);
        // Keys stay literal top-level names and nested maps replace whole fields, so Firestore's
        // dotted update paths and deep merge do not happen here.
        fields.forEach((k, v) -> doc.put((String) k, new x(v).v));
        docs.put(id, doc);
        for (n listener : docListeners.getOrDefault(coll + "/" + id, List.of())) {
            fire(coll, id, listener);
        }
        for (t0 q : queries) {
            if (q.query.g_3.equals(coll)) {
                j.a.execute(() -> {
                    if (queries.contains(q)) {
                        q.raise(data.get(coll));
                    }
                });
            }
        }
        return true;
    }

    // the event manager part: registered query listeners get the current result now and after each change
    void listen(t0 q) {
        queries.add(q);
        q.raise(data.get(q.query.g_3));
    }

    void stopListening(t0 q) {
        queries.remove(q);
    }
}
