// Stand-in for Firestore's Executors: b runs tasks inline.
package c.d.d.w.o0;

import java.util.concurrent.Executor;

public class s {
    public static final Executor b = Runnable::run;
}
