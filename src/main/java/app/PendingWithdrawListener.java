/*
 * Checks a document read on the Redeem screen. Only when task.q() and task.m().a() are both true
 * does it warn that an earlier withdrawal is pending; a failed task and a missing document both
 * just log.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.R;
import com.galvetor.beblast.Redeem;

public class PendingWithdrawListener implements c.d.b.c.m.c_2<c.d.d.w.m> {
    public final Redeem redeem;

    public PendingWithdrawListener(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void a(c.d.b.c.m.h<c.d.d.w.m> task) {
        if (task.q() && task.m().a()) {
            this.redeem.showAlert(R.drawable.ic_error, "Warning", "Your previous withdrawal is also pending");
            // Document exists
            Log.d("beblast", "Document exists!");
        } else {
            // Document does not exist
            Log.d("beblast", "Current data: null");
        }
    }
}
