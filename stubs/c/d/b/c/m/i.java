// Stand-in for Google Play services' TaskCompletionSource<TResult>: holds a pending task in a.
package c.d.b.c.m;

public class i<TResult> {
    public final c0<TResult> a = new c0<>();
}
