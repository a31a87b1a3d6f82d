/*
 * Click handler for the reward dialog that always calls StartAppAd.onBackPressed first and then
 * branches on action. "Bonus Extra" dismisses limitDialog and calls addPointsAndAnimate, and any
 * other action just dismisses it. "Refer Bonus" first writes ReferSMS = 0 to the user's document,
 * and only in that write's completion callback dismisses the dialog. If the write succeeded, it
 * starts three transactions that credit referPoints to Points and referBonus to both Bonus totals,
 * then zeroes the temp values.
 */
package app;

import android.view.View;

import com.galvetor.beblast.Profile;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.HashMap;
import java.util.Map;

public class RewardClickListener implements View.OnClickListener {
    public final Profile profile;
    public final String action;

    public RewardClickListener(Profile profile, String action) {
        this.profile = profile;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        StartAppAd.onBackPressed(profile.getApplicationContext());
        // Action strings must match exactly, case included, and action must not be null.
        if (action.equals("Bonus Extra")) {
            // Dismiss dialog
            profile.limitDialog.dismiss();
            profile.addPointsAndAnimate();
        } else if (action.equals("Refer Bonus")) {
            // Dismiss Dialog
            // Reset ReferSMS
            // Award points to user Points
            // Award Bonus to User Bonus
            // Award Bonus to BonusTotal
            // Reset All temp Values

            // Reset ReferSMS
            Map<String, Object> referSMS = new HashMap<>();
            referSMS.put("ReferSMS", 0);
            // The credits live inside this completion callback, so nothing is paid until the reset
            // has finished.
            profile.userDocRef.e(referSMS).c(new c.d.b.c.m.c_2<Void>() {
                @Override
                public void a(c.d.b.c.m.h<Void> task) {

                    // dismiss dialog
                    profile.limitDialog.dismiss();
                    // ReferSMS still set would pay the refers again
                    if (!task.q()) {
                        return;
                    }

                    // add profile.referPoints
                    profile.firestore.e(new AddPointsTransaction(profile, profile.referPoints));
                    // add profile.referBonus
                    profile.firestore.e(new AddBonusTransaction(profile, profile.referBonus));
                    // add profile.referBonus
                    profile.firestore.e(new AddExtraBonusTransaction(profile, profile.referBonus));


                    // reset all temps profile.temps
                    profile.referPoints = 0;
                    // The transactions were built with the old values, so zeroing now does not
                    // change what they add: referPoints 50 is credited as 50 and then set to 0.
                    profile.referBonus = 0;

                }
            });



        } else {
            // Dismiss Dialog
            profile.limitDialog.dismiss();
        }

    }
}
