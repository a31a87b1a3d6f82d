/*
 * Transaction body that adds amount to the Bonus field of Redeem's userDoc; a negative amount
 * subtracts, so Bonus 5 with amount -2 writes 3. A null snapshot skips the write, and the result
 * is always null.
 */
package app;

import com.galvetor.beblast.Redeem;

public class RedeemBonusTransaction implements c.d.d.w.f0.a_2 {
    public final Redeem redeem;
    public final Long amount;

    public RedeemBonusTransaction(Redeem redeem, Long amount) {
        this.redeem = redeem;
        this.amount = amount;
    }

    @Override
    public Object a(c.d.d.w.f0 transaction) throws c.d.d.w.r {
        c.d.d.w.m snapshot = transaction.a(this.redeem.userDoc);
        if (snapshot != null) {
            long currentBonus = snapshot.f("Bonus");
            Long newBonus = currentBonus + this.amount;
            transaction.c(this.redeem.userDoc, "Bonus", newBonus);
        }
        return null;
    }
}
