// Stand-in for AdMob's FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package c.d.b.c.a;

public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
