// Stand-in for Google Play services' OnSuccessListener<TResult>.
package c.d.b.c.m;

public interface e_2<TResult> {
    void b(TResult result);
}
