// Stand-in for Volley's Response holder of the listener interfaces (obfuscated names).
package c.b.c;

public class p {
    // Response.Listener<T>
    public interface b_2<T> {
        void a(T response);
    }

    // Response.ErrorListener
    public interface a_2 {
        void a(t error);
    }
}
