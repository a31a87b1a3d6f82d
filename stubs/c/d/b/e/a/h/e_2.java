// Stand-in for Play Core's TaskExecutors: a main-thread executor.
package c.d.b.e.a.h;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
