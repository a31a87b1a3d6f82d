// Stand-in for the holder of the Tapjoy API instance.
package c.h.p0;

public class z0 {
    /** Set by c.h.y.connect. */
    public static a1 a;
}
