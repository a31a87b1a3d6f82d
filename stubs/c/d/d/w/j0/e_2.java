// Stand-in for FirestoreClient.listen's runnable: registers a QueryListener with the client.
package c.d.d.w.j0;

public class e_2 implements Runnable {
    private final g0 client;
    private final t0 listener;

    public e_2(g0 client, t0 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
