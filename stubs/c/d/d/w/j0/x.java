// Stand-in for Firestore's AsyncEventListener: hands events on through an executor until muted.
package c.d.d.w.j0;

import c.d.d.w.n;
import c.d.d.w.r;

import java.util.concurrent.Executor;

public class x<T> implements n<T> {
    private final Executor executor;
    private final n<T> listener;
    private volatile boolean muted;

    public x(Executor executor, n<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(T value, r error) {
        executor.execute(() -> {
            if (!muted) {
                listener.a(value, error);
            }
        });
    }

    void mute() {
        muted = true;
    }
}
