// Stand-in for Tapjoy's TJConnectListener: a() success, b() failure.
package c.h;

public interface k {
    void a();

    void b();
}
