// Stand-in for Firestore's proto Value: holds a value as stored (whole numbers as Long).
package c.d.e.a;

public final class x {
    public final Object v;

    public x(Object value) {
        // Float stays Float here; Firestore stores it as a double.
        v = value instanceof Integer || value instanceof Short || value instanceof Byte
                ? (Object) ((Number) value).longValue() : value;
    }
}
