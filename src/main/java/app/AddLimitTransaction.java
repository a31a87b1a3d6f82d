/*
 * Adds amount to the Limit field of profile.userDocRef through the transaction's a, f and c.
 * Unlike the other add transactions, a null snapshot is skipped without logging.
 */
package app;

import com.galvetor.beblast.Profile;

public class AddLimitTransaction implements c.d.d.w.f0.a_2 {
    public final Profile profile;
    public final Long amount;

    public AddLimitTransaction(Profile profile, Long amount) {
        this.profile = profile;
        this.amount = amount;
    }

    @Override
    public Object a(c.d.d.w.f0 transaction) throws c.d.d.w.r {
        c.d.d.w.m snapshot = transaction.a(profile.userDocRef);
        if (snapshot != null) {
            Long old = snapshot.f("Limit");
            // For example, Limit 3 plus amount 2 writes 5.
            Long new_value = old + amount;
            transaction.c(profile.userDocRef, "Limit", new_value);
        }
        return null;
    }
}
