// Stand-in for AdMob's AdRequest.
package c.d.b.c.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    // Stand-in for AdRequest.Builder.
    public static class a_2 {
    }
}
