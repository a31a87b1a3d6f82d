// Stand-in for AndroidX AppCompatActivity: a plain Activity that hosts fragments through one FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private final b.l.b.c0 fm = new b.l.b.c0(this);

    public b.l.b.c0 getSupportFragmentManager() {
        return fm;
    }
}
