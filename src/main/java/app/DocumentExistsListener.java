/*
 * Handles the completed read of the user's document after sign-in, using the activity, document
 * reference and user data passed to the constructor. When task.q() is false, it closes the
 * progress dialog, passes null to storeUserEmail and logs the exception from task.l(). Otherwise
 * it opens Profile, closes the dialog and finishes MainActivity whether task.m().a() is true or
 * false. In the false case it first writes userData to documentRef with c.d.d.w.c0.b.
 */
package app;

import android.content.Intent;
import android.util.Log;

import com.galvetor.beblast.MainActivity;
import com.galvetor.beblast.Profile;

import java.util.Map;

public class DocumentExistsListener implements c.d.b.c.m.c_2<c.d.d.w.m> {
    public final MainActivity activity;
    public final c.d.d.w.l documentRef;
    public final Map userData;

    public DocumentExistsListener(MainActivity activity, c.d.d.w.l documentRef, Map userData) {
        this.activity = activity;
        this.documentRef = documentRef;
        this.userData = userData;
    }

    @Override
    public void a(c.d.b.c.m.h<c.d.d.w.m> task) {
        if (!task.q()) {
            // The document could not be read: stay here and report the failed sign-in
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }
            MainActivity.storeUserEmail(this.activity, null);
            Log.w("FacebookAuthentication", "Document not read", task.l());
        } else if (task.m().a()) {
            Intent intent = new Intent(this.activity.getApplicationContext(), Profile.class);
            this.activity.startActivity(intent);
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }
            // Calling finish() after startActivity takes MainActivity off the back stack, so Back
            // from Profile does not return here.
            this.activity.finish();
            // Document exists
            Log.d("FacebookAuthentication", "Document exists!");
        } else {
            // Document does not exist
            this.documentRef.d(this.userData, c.d.d.w.c0.b);
            Intent intent = new Intent(this.activity.getApplicationContext(), Profile.class);
            this.activity.startActivity(intent);
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }
            this.activity.finish();
            Log.d("FacebookAuthentication", "Document does not exist!");
        }
    }
}
