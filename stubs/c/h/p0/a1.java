// Stand-in for the Tapjoy API implementation.
package c.h.p0;

public class a1 {
    /** Earned-currency helper; the stand-in has none. */
    public Object c_4;
    /** The SDK has connected. */
    public boolean b;
}
