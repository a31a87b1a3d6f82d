// Stand-in for Tapjoy's TJCorePlacement (the parts TJPlacement's callers read).
package c.h;

public class q {
    public final a_2 h = new a_2();
    /** Content is available to show. */
    public boolean r_2;

    // Stand-in for the placement's event tracker; the stand-in tracks nothing.
    public static class a_2 {
        public void a(int event) {
        }
    }
}
