/*
 * Adds amount to the Bonus field of owner.userDocument. It passes the document to transaction.a,
 * reads f("Bonus") from a non-null result, and hands the sum to transaction.c under the same key;
 * a null result is only logged.
 */
package app.ui;

import android.util.Log;

import c.d.d.w.f0;

public class PrimaryBonusTransaction implements f0.a_2 {

    public final GiftFragment owner;
    public final Long amount;

    public PrimaryBonusTransaction(GiftFragment owner, Long amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public Object a(f0 transaction) throws c.d.d.w.r {
        c.d.d.w.m snapshot = transaction.a(owner.userDocument);
        if (snapshot != null) {

            long bonus = snapshot.f("Bonus");
            // amount is unboxed here, so it must not be null. With Bonus 5 and amount 1, the value
            // passed on is 6.
            Long result = bonus + amount;

            transaction.c(owner.userDocument, "Bonus", result);

        }else {
            Log.d("beblast","not get data");
        }
        return null;
    }
}
