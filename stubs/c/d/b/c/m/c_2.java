// Stand-in for Google Play services' OnCompleteListener<TResult>.
package c.d.b.c.m;

public interface c_2<TResult> {
    void a(h<TResult> task);
}
