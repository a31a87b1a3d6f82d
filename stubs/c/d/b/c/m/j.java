// Stand-in for Google Play services' TaskExecutors: a is the main-thread executor.
package c.d.b.c.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
