// Stand-in for Tapjoy's TJError.
package c.h;

public class o {
}
