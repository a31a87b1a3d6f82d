// Stand-in for AdMob's RewardedAdLoadCallback: b(ad) loaded, a(error) failed.
package c.d.b.c.a.e0;

import c.d.b.c.a.m;

public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(m error);
}
