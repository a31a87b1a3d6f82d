/*
 * Copies one user's stored values into a ProfileFragment each time a is called with a snapshot.
 * When the snapshot is non-null and its a() returns true, it reads Points, Limit, Bonus,
 * TotalWithdraw and email, and stores the three counts as ints on the fragment. It then writes
 * labelled text and progress values into the fragment's views, so those views must already be
 * looked up.
 */
package app.ui;

import java.text.DecimalFormat;

public class ProfileDataListener implements c.d.d.w.n {
    public final ProfileFragment fragment;

    public ProfileDataListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o, c.d.d.w.r e) {
        c.d.d.w.m snapshot = (c.d.d.w.m) o;
        if (snapshot != null && snapshot.a()) {
            Object points = snapshot.c("Points");
            Object limit = snapshot.c("Limit");
            Object bonus = snapshot.c("Bonus");
            Object gift = snapshot.c("TotalWithdraw");
            String email = (String) snapshot.c("email");

            // Only Points is checked for null. The code expects Limit, Bonus and TotalWithdraw to
            // be present whenever Points is, and expects the three counts to be Long values.
            if (points != null) {
                Long p = (Long) points;
                Long l = (Long) limit;
                Long b = (Long) bonus;
                // intValue keeps only the low 32 bits of each count.
                fragment.points = p.intValue();
                fragment.limit = l.intValue();
                fragment.bonus = b.intValue();

                String mPoints = "Points\n";
                fragment.pointsView.setText(mPoints + fragment.points);

                String mBonus = "Bonus\n";
                fragment.bonusView.setText(mBonus+fragment.bonus);

                String mLimit = "Limit\n";
                fragment.limitView.setText(mLimit+fragment.limit);

                // Total Withdraw is TotalWithdraw divided by 84; for example, 168 gives 2 and 100
                // gives 1.190476.
                // ##.## keeps at most two decimals and drops trailing zeros, so 1.190476 shows as
                // "1.19" and 2.0 as "2".
                DecimalFormat df = new DecimalFormat("##.##");
                // Parsing gift's text works whether the stored number is whole or decimal.
                Double mUsd = Double.valueOf(gift.toString()) / 84.0;

                String mWithdraw = "Total Withdraw\n";
                fragment.withdrawView.setText(mWithdraw+df.format(mUsd)+" Usd");

                fragment.emailView.setText(email);

                // progress data
                fragment.pointsProgress.setProgress(fragment.points);
                fragment.bonusProgress.setProgress(fragment.bonus);
                fragment.limitProgress.setProgress(fragment.limit);
            }
        }
    }
}
