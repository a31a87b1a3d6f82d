// Stand-in for AsyncQueue's adapter from Runnable to Callable.
package c.d.d.w.o0;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final Runnable task;

    public e_2(Runnable task) {
        this.task = task;
    }

    @Override
    public Void call() {
        task.run();
        return null;
    }
}
