// Stand-in for Volley's RequestQueue under its obfuscated name; the real queue does the work.
package c.b.c;

import com.android.volley.Network;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;

public class o extends RequestQueue {
    public final c.b.c.w.d_2 e;
    // Finished-listeners for obfuscated requests; callers lock the list when adding.
    @SuppressWarnings("rawtypes")
    public final List<b_2> j = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public o(c.b.c.w.d_2 cache, Network network) {
        super(cache, network, 1);
        e = cache;
        // Runs on the main thread after the request's own listener (Volley's delivery order).
        this.<Object>addRequestFinishedListener(r -> {
            if (!(r instanceof n)) {
                return;
            }
            List<b_2> all;
            synchronized (j) {
                all = new ArrayList<>(j);
            }
            for (b_2 l : all) {
                l.a((n) r);
            }
        });
    }

    // add(request)
    public void a(n<?> request) {
        add(request);
    }

    // RequestQueue.RequestFinishedListener<T>
    public interface b_2<T> {
        void a(n<T> request);
    }
}
