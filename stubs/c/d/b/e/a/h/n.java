// Stand-in for Play Core's TaskCompletionSource.
package c.d.b.e.a.h;

public class n<T> {
    public final r<T> a = new r<>();
}
