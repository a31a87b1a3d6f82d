// Stand-in for Play Core's Task implementation.
package c.d.b.e.a.h;

import java.util.ArrayDeque;

public class r<T> {
    public final q b = new q();
    private boolean done, ok;
    private T result;

    /** setResult. */
    public void a(T value) {
        synchronized (this) { result = value; ok = done = true; }
        c();
    }

    /** setException. */
    public void b(Exception e) {
        synchronized (this) { done = true; }
        c();
    }

    /** Hands every queued listener to its executor if the task is complete. */
    public void c() {
        if (!isDone()) return;
        for (g<?> x; (x = b.poll()) != null; ) x.run(this);
    }

    private synchronized boolean isDone() {
        return done;
    }

    public synchronized boolean e() {
        return ok;
    }

    public synchronized T d() {
        return result;
    }

    /** Listener queue. */
    public static final class q {
        private final ArrayDeque<g<?>> queue = new ArrayDeque<>();

        public synchronized void a(g<?> listener) {
            queue.add(listener);
        }

        synchronized g<?> poll() {
            return queue.poll();
        }
    }
}
