// Stand-in for Firestore's core Query: a collection path and its filters (orderBy and limit are never set).
package c.d.d.w.j0;

import c.d.d.w.l0.j;
import c.d.d.w.m;

import java.util.List;

public class s0 {
    public final String g_3;       // collection path
    public final String h_3;       // collection group
    public final List<f0> f;       // filters
    public final List<OrderBy> c_4;
    public final long i;           // limit
    public final Object j_3, k, l; // limit type, start and end bounds

    public s0(String path, String group, List<f0> filters, List<OrderBy> orderBys, long limit,
              Object limitType, Object startAt, Object endAt) {
        g_3 = path;
        h_3 = group;
        f = filters;
        c_4 = orderBys;
        i = limit;
        j_3 = limitType;
        k = startAt;
        l = endAt;
    }

    // inequality field, or null
    public j g() {
        for (f0 filter : f) {
            if (filter instanceof e0 e && e.d()) {
                return e.c_4;
            }
        }
        return null;
    }

    // first orderBy field, or null
    public j c() {
        return c_4.isEmpty() ? null : c_4.get(0).b_4;
    }

    // is a document query
    public boolean i() {
        // Filters are not checked here; Firestore's core Query also needs an empty filter list to
        // call itself a document query.
        return h_3 == null && g_3.split("/").length % 2 == 0;
    }

    boolean matches(m doc) {
        for (f0 filter : f) {
            if (!filter.matches(doc)) {
                return false;
            }
        }
        return true;
    }

    public static class OrderBy {
        public j b_4;
    }
}
