// Stand-in for Play Core's review service client; b (the bound Play Store service) is null: no Play Store here.
package c.d.b.e.a.f;

import android.content.Context;

public class h {
    public static final c.d.b.e.a.d.f_2 a = new c.d.b.e.a.d.f_2();
    public a_2 b;
    public final String c_4;

    public h(Context context) {
        c_4 = context.getPackageName();
    }

    /** A bound review service that runs remote calls. */
    public interface a_2 {
        void a(f_2 call);
    }
}
