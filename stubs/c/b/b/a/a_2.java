// Stand-in for R8's outlined StringBuilder helpers.
package c.b.b.a;

public class a_2 {
    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }

    public static String g(StringBuilder sb, String x, String y) {
        return sb.append(x).append(y).toString();
    }
}
