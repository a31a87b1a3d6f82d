// Stand-in for AdMob's OnUserEarnedRewardListener.
package c.d.b.c.a;

public interface p {
    /** The user watched the rewarded ad to its end. */
    void a();
}
