// Stand-in for Firestore's QueryListener: raises the documents matching its query as a view snapshot.
package c.d.d.w.j0;

import c.d.d.w.m;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class t0 {
    final s0 query;
    private final x<ViewSnapshot> listener;

    public t0(s0 query, d0.a_2 options, x<ViewSnapshot> listener) {
        this.query = query;
        this.listener = listener;
    }

    /**
     * Raises on every call and ignores the listen options, which Firestore's QueryListener uses to
     * decide which snapshots to raise.
     */
    void raise(Map<String, Map<String, Object>> docs) {
        SortedMap<String, m> hits = new TreeMap<>();
        if (docs != null) {
            docs.forEach((id, data) -> {
                m doc = new m(query.g_3 + "/" + id, data);
                if (query.matches(doc)) {
                    hits.put(id, doc);
                }
            });
        }
        listener.a(new ViewSnapshot(new DocumentSet(hits)), null);
    }

    public static final class ViewSnapshot {
        public final DocumentSet b;

        ViewSnapshot(DocumentSet docs) {
            b = docs;
        }
    }

    public static final class DocumentSet {
        public final SortedMap<String, m> a; // by document id

        DocumentSet(SortedMap<String, m> docs) {
            a = docs;
        }
    }
}
