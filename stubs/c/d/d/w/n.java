// Stand-in for Firestore's EventListener<T>.
package c.d.d.w;

public interface n<T> {
    void a(T value, r error);
}
