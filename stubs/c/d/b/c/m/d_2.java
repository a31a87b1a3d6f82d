// Stand-in for Google Play services' OnFailureListener.
package c.d.b.c.m;

public interface d_2 {
    void c(Exception e);
}
