// Stand-in for Play Core's OnCompleteListener dispatcher: runs the listener once through its executor.
package c.d.b.e.a.h;

import java.util.concurrent.Executor;

public class g<T> {
    private final Executor executor;
    private final a_2 listener;

    public g(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(r<?> task) {
        executor.execute(() -> listener.a(task));
    }
}
