// Stand-in for AdMob's OnInitializationCompleteListener.
package c.d.b.c.a.x;

public interface c_2 {
    void a(b_2 status);
}
