// Stand-in for Firestore's ListenerRegistrationImpl for a query listener.
package c.d.d.w.j0;

public class n0 {
    private final g0 client;
    private final t0 query;
    private final x<?> listener;

    public n0(g0 client, t0 query, x<?> listener) {
        this.client = client;
        this.query = query;
        this.listener = listener;
    }

    public void remove() {
        listener.mute();
        client.stopListening(query);
    }
}
