// Stand-in for the listener behind Query.get(): the first snapshot removes the registration and completes the task.
package c.d.d.w;

import c.d.b.c.m.i;
import c.d.d.w.j0.n0;

public class f_2 implements n<a0> {
    private final i<a0> result;
    private final i<n0> registration;
    private boolean done;

    // source (server/cache) makes no difference here
    public f_2(i<a0> result, i<n0> registration, int source) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void a(a0 value, r error) {
        if (done) {
            return;
        }
        done = true;
        n0 reg = registration.a.m();
        if (reg != null) {
            reg.remove();
        }
        if (error != null) {
            result.a.s(error);
        } else {
            result.a.t(value);
        }
    }
}
