// Stand-in for Firestore's Assert.
package c.d.d.w.o0;

public class n {
    // hardAssert
    public static void c(boolean condition, String message) {
        if (!condition) {
            // Throws IllegalStateException; Firestore's Assert throws an AssertionError.
            throw new IllegalStateException(message);
        }
    }
}
