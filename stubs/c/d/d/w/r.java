// Stand-in for Firestore's FirebaseFirestoreException.
package c.d.d.w;

public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
