/*
 * Subclass of c.c.f_2 whose a callback receives an old and a new c.c.a_2. Only a null new value
 * acts, by calling e() on the activity's auth.
 */
package app;

import com.galvetor.beblast.MainActivity;

public class MainActivityStateListener extends c.c.f_2 {
    public final MainActivity activity;

    public MainActivityStateListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(c.c.a_2 oldValue, c.c.a_2 newValue) {
        if(newValue == null) {
            this.activity.auth.e();
        }
    }
}
