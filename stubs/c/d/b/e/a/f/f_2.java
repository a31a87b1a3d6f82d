// Stand-in for Play Core's requestReviewFlow remote call; without a Play Store review service it fails the task.
package c.d.b.e.a.f;

import c.d.b.e.a.h.n;

public class f_2 implements Runnable {
    private final n<?> source;

    public f_2(h service, n<?> source, n<?> unused) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.b(new e_2());
    }
}
