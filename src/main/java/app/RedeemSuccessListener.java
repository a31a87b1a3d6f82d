/*
 * Success handler for the withdraw write. After a toast showing accountNumber, it queues three
 * transactions on userDoc: TotalWithdraw rises by amount, Points falls by cashValue and Bonus
 * falls by bonusAmount. It then finishes Redeem without waiting for them.
 */
package app;

import android.widget.Toast;

import com.galvetor.beblast.Redeem;

public class RedeemSuccessListener implements c.d.b.c.m.e_2 {
    public final Redeem redeem;

    public RedeemSuccessListener(Redeem redeem) {
        this.redeem = redeem;
    }

    @Override
    public void b(Object result) {
        Toast.makeText(this.redeem.getApplicationContext(), this.redeem.accountNumber, Toast.LENGTH_SHORT).show();
        this.redeem.firestore.e(new WithdrawTotalTransaction(this.redeem, this.redeem.amount));
        this.redeem.firestore.e(new RedeemPointsTransaction(this.redeem, -this.redeem.cashValue));
        this.redeem.firestore.e(new RedeemBonusTransaction(this.redeem, -this.redeem.bonusAmount));
        this.redeem.finish();
    }
}
