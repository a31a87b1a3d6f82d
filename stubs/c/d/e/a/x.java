// Stand-in for Firestore's proto Value: holds a value as stored (whole numbers as Long).
package c.d.e.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class x {
    public final Object v;

    public x(Object value) {
        v = norm(value);
    }

    private static Object norm(Object o) {
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float f) {
            return f.doubleValue();
        }
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> r = new LinkedHashMap<>();
            m.forEach((k, e) -> r.put((String) k, norm(e)));
            return r;
        }
        if (o instanceof List<?> l) {
            List<Object> r = new ArrayList<>();
            l.forEach(e -> r.add(norm(e)));
            return r;
        }
        return o;
    }
}
