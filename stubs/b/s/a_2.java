// Stand-in for Volley's toolbox Volley (newRequestQueue).
package b.s;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class a_2 {
    // newRequestQueue: a new, started queue on each call, with an in-memory cache rooted at cacheDir/volley.
    public static c.b.c.o z(Context context) {
        c.b.c.w.j root = new c.b.c.w.j(new File(context.getCacheDir(), "volley"));
        c.b.c.o queue = new c.b.c.o(new c.b.c.w.d_2(root), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
