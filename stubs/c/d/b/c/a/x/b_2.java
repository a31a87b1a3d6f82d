// Stand-in for AdMob's InitializationStatus.
package c.d.b.c.a.x;

public class b_2 {
}
