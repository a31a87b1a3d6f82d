// Stand-in for Firestore's QuerySnapshot: the matching documents, in document-id order.
package c.d.d.w;

import c.d.d.w.j0.t0;

import java.util.Iterator;

public class a0 implements Iterable<m> {
    public final t0.ViewSnapshot b;

    public a0(t0.ViewSnapshot snapshot) {
        b = snapshot;
    }

    @Override
    public Iterator<m> iterator() {
        return b.b.a.values().iterator();
    }
}
