// Stand-in for Google Play services' Task implementation, completed by its TaskCompletionSource (i).
package c.d.b.c.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c0<TResult> extends h<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public synchronized TResult m() {
        // An incomplete task returns null here; Play services throws IllegalStateException for
        // that, and wraps a failure in RuntimeExecutionException rather than
        // IllegalStateException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized boolean q() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception l() {
        return exception;
    }

    @Override
    public h<TResult> c(c_2<TResult> listener) {
        return d(j.a, listener);
    }

    // addOnCompleteListener(Executor, listener)
    public h<TResult> d(Executor executor, c_2<TResult> listener) {
        return whenComplete(executor, () -> listener.a(this));
    }

    @Override
    public h<TResult> g(e_2<? super TResult> listener) {
        return whenComplete(j.a, () -> {
            if (q()) {
                listener.b(result);
            }
        });
    }

    @Override
    public h<TResult> e(d_2 listener) {
        return whenComplete(j.a, () -> {
            if (exception != null) {
                listener.c(exception);
            }
        });
    }

    // setResult
    public void t(TResult value) {
        finish(value, null);
    }

    // setException
    public void s(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private h<TResult> whenComplete(Executor executor, Runnable callback) {
        Runnable r = () -> executor.execute(callback);
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }
}
