// Stand-in for Firebase Auth's FirebaseUser.
package c.d.d.p;

/**
 * Holds a fixed uid and email, while Firebase's FirebaseUser is an abstract class that the SDK
 * supplies.
 */
public class p {
    private final String uid;
    private final String email;

    public p(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    // getUid
    public String u() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
