// Stand-in for AdMob's AdError.
package c.d.b.c.a;

public class a_2 {
}
