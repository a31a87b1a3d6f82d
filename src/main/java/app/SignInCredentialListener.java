/*
 * Handles a credential sign-in on MainActivity, following the same flow as FacebookSignInListener
 * except that a failure logs the exception from task.l(). When task.q() is true, it sets
 * currentUser from auth.f, stores the email and shows progress. Otherwise it passes null to
 * storeUserEmail.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.MainActivity;

public class SignInCredentialListener implements c.d.b.c.m.c_2 {
    public final MainActivity activity;

    public SignInCredentialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.c.m.h task) {
        if (task.q()) {
            Log.d("FacebookAuthentication", "signInWithCredential:success");
            this.activity.currentUser = this.activity.auth.f;
            MainActivity.storeUserEmail(this.activity, this.activity.currentUser);
            MainActivity.showProgress(this.activity);
        } else {
            Log.w("FacebookAuthentication", "signInWithCredential:failure", task.l());
            MainActivity.storeUserEmail(this.activity, null);
        }
    }
}
