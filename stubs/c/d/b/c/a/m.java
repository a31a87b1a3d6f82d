// Stand-in for AdMob's LoadAdError.
package c.d.b.c.a;

public class m {
    public final String b;

    public m(String message) {
        b = message;
    }
}
