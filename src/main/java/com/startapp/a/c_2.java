/*
 * Keeps running averages of two inputs and blends them into one slowly smoothed score, which a()
 * returns.
 */
package com.startapp.a;

public final class c_2 implements b_2 {
    private static final double a = c.e.a.a.a.e_2.a(0.0d, 8.0d, 2.0d),
            b = c.e.a.a.a.e_2.a(0.0d, 0.2d, 20.0d), c_4 = c.e.a.a.a.e_2.a(0.0d, 0.2d, 6.0d),
            d = c.e.a.a.a.e_2.a(0.0d, 0.4d, 5.0d);
    private double i, e, f, g, h;

    public final void a(double d, double d2) {
        // Each call moves e and f 5% of the way toward the new input; for example, e=0 and d=10
        // give 0.5.
        this.e = (d * 0.050000000000000044d) + (this.e * 0.95d);
        this.f = (d2 * 0.050000000000000044d) + (this.f * 0.95d);
        // g and h only ever receive zero, so each call just scales them by 0.995.
        this.g = (Math.abs(0.0d) * 0.0050000000000000044d) + (this.g * 0.995d);
        this.h = (Math.abs(0.0d) * 0.0050000000000000044d) + (this.h * 0.995d);
        // Adds four e_2.b terms weighted 0.4, 0.2, 0.2 and 0.2, then moves i 0.05% toward that
        // sum.
        this.i = ((((((c.e.a.a.a.e_2.b(this.e, 8.0d, 2.0d, a) * 2000.0d) / 5000.0d)
                + ((c.e.a.a.a.e_2.b(this.f, 0.2d, 20.0d, b) * 1000.0d) / 5000.0d)) + ((c.e.a.a.a.e_2.b(this.g, 0.2d, 6.0d,
                c_4) * 1000.0d) / 5000.0d)) + ((c.e.a.a.a.e_2.b(this.h, 0.4d, 5.0d, c_2.d)
                * 1000.0d) / 5000.0d)) * 0.0004999999999999449d) + (this.i * 0.9995d);
    }

    @Override
    public final double a() {
        return this.i;
    }
}
