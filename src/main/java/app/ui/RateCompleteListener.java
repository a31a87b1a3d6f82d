/*
 * Shared no-op listener for the review flow's completion task; the outcome is ignored.
 */
package app.ui;

public final class RateCompleteListener implements c.d.b.e.a.h.a_2 {
    public static final RateCompleteListener INSTANCE = new RateCompleteListener();

    public RateCompleteListener() {
    }

    @Override
    public final void a(c.d.b.e.a.h.r task) {
    }
}
