// Stand-in for Firestore's FieldFilter (only equality is evaluated).
package c.d.d.w.j0;

import c.d.d.w.l0.j;
import c.d.d.w.m;
import c.d.e.a.x;

import java.util.EnumSet;

public class e0 extends f0 {
    public final a_2 a;
    public final j c_4;
    private final x value;

    private e0(j field, a_2 op, x value) {
        a = op;
        c_4 = field;
        this.value = value;
    }

    // create
    public static e0 c(j field, a_2 op, x value) {
        // Other operators throw here, whereas Firestore's FieldFilter.create accepts all of them.
        if (op != a_2.EQUAL) {
            throw new UnsupportedOperationException("Only '==' filters are supported, not '" + op.l + "'");
        }
        return new e0(field, op, value);
    }

    // is an inequality
    public boolean d() {
        return EnumSet.of(a_2.LESS_THAN, a_2.LESS_THAN_OR_EQUAL, a_2.NOT_EQUAL, a_2.GREATER_THAN,
                a_2.GREATER_THAN_OR_EQUAL, a_2.NOT_IN).contains(a);
    }

    @Override
    boolean matches(m doc) {
        Object field = c_4.v() ? doc.b.b.k() : doc.c(c_4.c());
        return field != null && field.equals(value.v);
    }
}
