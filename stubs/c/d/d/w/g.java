// Stand-in for Firestore's Query view-snapshot listener: wraps each view snapshot into a QuerySnapshot.
package c.d.d.w;

import c.d.d.w.j0.t0;

public class g implements n<t0.ViewSnapshot> {
    private final n<a0> listener;

    public g(y query, n<a0> listener) {
        this.listener = listener;
    }

    @Override
    public void a(t0.ViewSnapshot value, r error) {
        if (error != null) {
            listener.a(null, error);
        } else {
            listener.a(new a0(value), null);
        }
    }
}
