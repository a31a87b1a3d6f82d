/*
 * Handles the result of a query for documents matching a refer code, given the Refer screen. A
 * successful but empty result shows an invalid-code toast. For each existing document it toasts
 * referCode and merges that document's MyRefer value as ByRefer into the current user's users_all
 * document. It then starts a transaction that adds one to ReferSMS on the users_all document named
 * by referCode. A failed task is only logged with the throwable from l.
 */
package app;

import android.util.Log;
import android.widget.Toast;

import com.galvetor.beblast.Refer;

import java.util.HashMap;
import java.util.Map;

public class ReferCodeListener implements c.d.b.c.m.c_2<c.d.d.w.a0> {
    public final Refer refer;

    public ReferCodeListener(Refer refer) {
        this.refer = refer;
    }

    @Override
    public void a(c.d.b.c.m.h<c.d.d.w.a0> task) {
        // q is tested in both branches: a successful empty result takes this one, any other
        // success the next, and a failed task the final else.
        if (task.q() && task.m().b.b.a.isEmpty()) {
            Toast.makeText(refer.getApplicationContext(), "Invalid refer code!", Toast.LENGTH_SHORT).show();
        } else if (task.q()) {
            // go through the documents matching the refer code
            for (c.d.d.w.m document : task.m()) {
                // Documents for which a() is false are skipped with no message.
                if (document.a()) {
                    String myRefer = (String) document.c("MyRefer");
                    String referCode = document.b.b.k();
                    // The toast text is referCode itself rather than a message.
                    Toast.makeText(refer.getApplicationContext(), referCode, Toast.LENGTH_LONG).show();
                    Map<String, Object> referSMS = new HashMap<>();
                    referSMS.put("ByRefer", myRefer);

                    // store who referred the current user (merged into the user's document)
                    refer.firestore.a("users_all").c(refer.uid).d(referSMS, c.d.d.w.c0.b);

                    // document of the user who owns the refer code
                    c.d.d.w.l userRef = refer.firestore.a("users_all").c(referCode);

                    // increment the owner's ReferSMS counter in a transaction
                    refer.firestore.e(new c.d.d.w.f0.a_2() {
                        @Override
                        public Object a(c.d.d.w.f0 transaction) throws c.d.d.w.r {
                            c.d.d.w.m snapshot = transaction.a(userRef);

                            // Each matching document adds exactly one, for example ReferSMS 2
                            // becomes 3; several matches each run their own transaction.
                            if (snapshot != null) {
                                Long oldReferSMS = snapshot.f("ReferSMS");
                                final Long newReferSMS = oldReferSMS + 1;
                                transaction.c(userRef, "ReferSMS", newReferSMS);
                            } else {
                                Log.d("beblast", "not get data");
                            }
                            return null;
                        }
                    });
                }
            }
        } else {
            Log.d("beblast", "Error getting documents: ", task.l());
        }
    }
}
