/*
 * Handles a credential sign-in on MainActivity. When task.q() is true, it copies auth.f into the
 * activity's currentUser, stores that user's email and shows progress. Otherwise it passes null to
 * storeUserEmail and logs nothing beyond a debug line.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.MainActivity;

public class FacebookSignInListener implements c.d.b.c.m.c_2 {
    public final MainActivity activity;

    public FacebookSignInListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.c.m.h task) {
        if (task.q()) {
            Log.d("FacebookAuthentication", "sing in with credential :successful");
            this.activity.currentUser = this.activity.auth.f;
            MainActivity.storeUserEmail(this.activity, this.activity.currentUser);
            MainActivity.showProgress(this.activity);
        } else {
            Log.d("FacebookAuthentication", "sing in with credential :failure");
            MainActivity.storeUserEmail(this.activity, null);
        }
    }

}
