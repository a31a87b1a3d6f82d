// Stand-in for StartApp's math helpers used by com.startapp.a.c_2's running score.
package c.e.a.a.a;

/*
 * c_2 sums four b(..) terms with weights 0.4, 0.2, 0.2, 0.2 and passes a(0, p, q) as the
 * reference, so b is a share in [0, 1] of that reference. Chosen: a is a decreasing logistic
 * around p with steepness q (high score for small samples, falling past p), and b is a(x)
 * relative to a(0), clamped to [0, 1]. Both are pure and never throw (NaN gives 0).
 */
public class e_2 {
    public static double a(double x, double p, double q) {
        return 1.0 / (1.0 + Math.exp(q * (x - p)));
    }

    public static double b(double x, double p, double q, double ref) {
        double r = a(x, p, q) / ref;
        return r > 1.0 ? 1.0 : r >= 0.0 ? r : 0.0;
    }
}
