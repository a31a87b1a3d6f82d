// Stand-in for Firestore's DocumentReference.
package c.d.d.w;

import c.d.b.c.m.h;
import c.d.b.c.m.j;
import c.d.d.w.j0.g0;

import java.util.Map;

public class l {
    final g0 db;
    final String coll, id;

    l(g0 db, String coll, String id) {
        this.db = db;
        this.coll = coll;
        this.id = id;
    }

    // addSnapshotListener; running the returned Runnable removes the listener.
    public Runnable a(n listener) {
        return db.listen(coll, id, listener);
    }

    // get
    public h<m> c() {
        c.d.b.c.m.c0<m> task = new c.d.b.c.m.c0<>();
        m snapshot = db.get(coll, id);
        j.a.execute(() -> task.t(snapshot));
        return task;
    }

    // set(data, options)
    public h<Void> d(Object data, c0 options) {
        // Only a Map works here; other objects fail the cast, whereas Firestore's set also
        // converts plain Java objects.
        return done(db.write(coll, id, (Map<?, ?>) data, options.merge ? 1 : 0));
    }

    // update: fails when the document is missing
    public h<Void> e(Map<String, Object> data) {
        return done(db.write(coll, id, data, 2));
    }

    private h<Void> done(boolean ok) {
        c.d.b.c.m.c0<Void> task = new c.d.b.c.m.c0<>();
        j.a.execute(() -> {
            if (ok) {
                task.t(null);
            } else {
                task.s(new r("No document to update: " + coll + "/" + id));
            }
        });
        return task;
    }
}
