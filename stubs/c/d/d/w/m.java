// Stand-in for Firestore's DocumentSnapshot (and QueryDocumentSnapshot).
package c.d.d.w;

import c.d.d.w.l0.d_2;

import java.util.Arrays;
import java.util.Map;

public class m {
    public final Key b;
    private final Map<String, Object> data; // null when the document is missing

    public m(String path, Map<String, Object> data) {
        b = new Key(new d_2(Arrays.asList(path.split("/"))));
        this.data = data;
    }

    // exists
    public boolean a() {
        return data != null;
    }

    // get: the stored value, or null
    public Object c(String field) {
        // Looks up one top-level key; Firestore reads a dotted name as a path into nested maps.
        return data == null ? null : data.get(field);
    }

    // getLong
    public Long f(String field) {
        Number v = (Number) c(field);
        return v == null ? null : v.longValue();
    }

    // DocumentKey
    public static final class Key {
        public final d_2 b;

        Key(d_2 path) {
            b = path;
        }
    }
}
