// Stand-in for Firestore's core Filter.
package c.d.d.w.j0;

import c.d.d.w.m;

public abstract class f0 {

    abstract boolean matches(m doc);

    // Operator; the order of the constants matters to callers switching on ordinal()
    public enum a_2 {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array-contains"), ARRAY_CONTAINS_ANY("array-contains-any"),
        IN("in"), NOT_IN("not-in");

        public final String l;

        a_2(String text) {
            l = text;
        }
    }
}
