// Stand-in for Play Core's review-flow ResultReceiver: any result completes the task.
package c.d.b.e.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import c.d.b.e.a.h.n;

public class b_2 extends ResultReceiver {
    private final n<?> source;

    public b_2(Handler handler, n<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.a(null);
    }
}
