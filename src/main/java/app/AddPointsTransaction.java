/*
 * Adds amount to the Points field of profile.userDocRef inside a transaction. It reads through a
 * and f, then writes the sum back through c under the same key. A null snapshot is logged and
 * leaves the field unchanged.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Profile;

public class AddPointsTransaction implements c.d.d.w.f0.a_2 {
    public final Profile profile;
    public final Long amount;

    public AddPointsTransaction(Profile profile, Long amount) {
        this.profile = profile;
        this.amount = amount;
    }

    @Override
    public Object a(c.d.d.w.f0 transaction) throws c.d.d.w.r {
        c.d.d.w.m snapshot = transaction.a(profile.userDocRef);
        if (snapshot != null) {
            Long oldPoints = snapshot.f("Points");
            // For example, 120 points plus an amount of 30 stores 150.
            final Long newPoints = oldPoints + amount;
            transaction.c(profile.userDocRef, "Points", newPoints);

        } else {
            Log.d("beblast", "not get data");
        }
        return null;
    }
}
