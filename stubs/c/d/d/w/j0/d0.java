// Stand-in for Firestore's EventManager; only its ListenOptions is used.
package c.d.d.w.j0;

public class d0 {

    // ListenOptions: include document / query metadata changes, wait for sync
    public static class a_2 {
        public boolean a, b, c;
    }
}
