/*
 * Does the same as AddBonusTransaction but against profile.bonusTotalRef. It adds amount to that
 * document's "Bonus" key through a, f and c. A null snapshot is logged and nothing is written.
 */
package app;

import android.util.Log;

import com.galvetor.beblast.Profile;

public class AddExtraBonusTransaction implements c.d.d.w.f0.a_2 {
    public final Profile profile;
    public final Long amount;

    public AddExtraBonusTransaction(Profile profile, Long amount) {
        this.profile = profile;
        this.amount = amount;
    }

    @Override
    public Object a(c.d.d.w.f0 transaction) throws c.d.d.w.r {
        c.d.d.w.m snapshot = transaction.a(profile.bonusTotalRef);
        if (snapshot != null) {
            Long old = snapshot.f("Bonus");
            // Same key name as the user document but a different reference, so the two totals grow
            // separately.
            Long new_value = old + amount;
            transaction.c(profile.bonusTotalRef, "Bonus", new_value);

        } else {
            Log.d("beblast", "not get data");
        }
        return null;
    }
}
