// Stand-in for Firestore's Query, with CollectionReference nested as Collection.
package c.d.d.w;

import c.d.d.w.j0.s0;
import c.d.e.a.x;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class y {
    public final s0 a;
    public final FirebaseFirestore b;

    public y(s0 query, FirebaseFirestore firestore) {
        a = query;
        b = firestore;
    }

    // parse a document-id value (compared with the document id)
    public x a(Object id) {
        // Wraps it unchecked; Firestore refuses an empty id and values other than strings and
        // document references.
        return new x(id);
    }

    // validate limitToLast: nothing to check, limitToLast does not exist here
    public void b() {
    }

    // CollectionReference
    public static class Collection extends y {
        public Collection(String path, FirebaseFirestore firestore) {
            super(new s0(path, null, new ArrayList<>(), new ArrayList<>(), -1L, null, null, null), firestore);
        }

        // document
        public l c(String id) {
            c.d.b.d.a_2.V(id, "Provided document path must not be null.");
            return new l(b.h_3, a.g_3, id);
        }
    }
}
