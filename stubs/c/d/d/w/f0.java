// Stand-in for Firestore's Transaction: reads at once, stages single-field updates until commit.
package c.d.d.w;

import java.util.LinkedHashMap;
import java.util.Map;

public class f0 {
    private final Map<l, Map<String, Object>> writes = new LinkedHashMap<>();

    // Transaction.Function
    public interface a_2<TResult> {
        TResult a(f0 transaction) throws r;
    }

    // get
    public m a(l ref) throws r {
        // Reads straight from the store; Firestore's Transaction instead fails any read made after
        // a write.
        return ref.db.get(ref.coll, ref.id);
    }

    // update(ref, field, value)
    public void c(l ref, String field, Object value) {
        writes.computeIfAbsent(ref, k -> new LinkedHashMap<>()).put(field, value);
    }

    // Applies all staged writes, or none when a document to update is missing.
    public void commit() throws r {
        for (l ref : writes.keySet()) {
            if (!ref.db.get(ref.coll, ref.id).a()) {
                throw new r("No document to update: " + ref.coll + "/" + ref.id);
            }
        }
        writes.forEach((ref, fields) -> ref.db.write(ref.coll, ref.id, fields, 2));
    }
}
