// Stand-in for Firestore's AsyncQueue: runs its tasks posted on the main thread.
package c.d.d.w.o0;

import c.d.b.c.m.j;

import java.util.concurrent.Callable;

public class o {
    // enqueue
    public void a(Callable<?> task) {
        // Main thread here; Firestore's AsyncQueue uses its own worker thread.
        j.a.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
