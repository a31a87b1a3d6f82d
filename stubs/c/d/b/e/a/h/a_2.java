// Stand-in for Play Core's OnCompleteListener.
package c.d.b.e.a.h;

public interface a_2 {
    void a(r<?> task);
}
