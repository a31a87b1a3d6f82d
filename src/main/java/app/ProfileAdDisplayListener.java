/*
 * Ties StartApp interstitial events on Profile to the user's balance and counters. adHidden
 * records one more limit step through an AddLimitTransaction, picks the next ad load from
 * limitCount and shows the progress dialog. adDisplayed shows a warning toast or a bonus toast
 * depending on isTimeWithinHour. adClicked takes 10 points and 1 bonus as a penalty, unless
 * limitCount is 10 to 14 and recentFlag is not 1. In that case it saves the click time and posts a
 * notification instead.
 */
package app;

import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.galvetor.beblast.Profile;
import com.galvetor.beblast.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileAdDisplayListener implements AdDisplayListener {
    public final Profile profile;

    public ProfileAdDisplayListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void adHidden(Ad ad) {
        // The transaction is only queued, so limitCount on the next line holds whatever the field
        // contains at this moment.
        this.profile.firestore.e(new AddLimitTransaction(this.profile, 1L));
        final int profileAdLimit = this.profile.limitCount;
        // For limitCount 5 or 18 an interstitial load starts; any other count, for example 7, goes
        // through scheduleAdLoad.
        if (profileAdLimit == 5) {
            Profile.loadInterstitialAd(this.profile);
        } else if (profileAdLimit == 18) {
            Profile.loadInterstitialAd(this.profile);
        } else {
            Profile.scheduleAdLoad(this.profile);
        }
        Profile.showProgressDialog(this.profile);
    }

    @Override
    public void adDisplayed(Ad ad) {
        if (this.profile.isTimeWithinHour()) {
            Toast.makeText(this.profile.getApplicationContext(), "Don't Click", Toast.LENGTH_SHORT).show();
        } else {
            Profile.showBonusToast(this.profile);
        }
    }

    @Override
    public void adClicked(Ad ad) {
        this.profile.vibrate();
        final long clickAmount = -10L;
        final long bonusAmount = -1L;
        // The penalty applies below 10 or at 15 and above. For example, 12 is penalised only when
        // recentFlag is 1, and otherwise takes the notification branch.
        if (this.profile.limitCount < 10) {
            this.profile.showResultDialog(R.drawable.ic_error, "Warning", "You are wrong we have deducted bonus 1 and 10 coins");
            Profile.addUserPoints(this.profile, clickAmount);
            Profile.addBonusTotal(this.profile, bonusAmount);
        } else if (this.profile.limitCount >= 15) {
            this.profile.showResultDialog(R.drawable.ic_error, "Warning", "You are wrong we have deducted bonus 1 and 10 coins");
            Profile.addUserPoints(this.profile, clickAmount);
            Profile.addBonusTotal(this.profile, bonusAmount);
        } else {
            if (this.profile.recentFlag == 1) {
                this.profile.showResultDialog(R.drawable.ic_error, "Warning", "You are wrong we have deducted bonus 1 and 10 coins");
                Profile.addUserPoints(this.profile, clickAmount);
                Profile.addBonusTotal(this.profile, bonusAmount);
            } else {
                // Stores the time in Profile.TIME_FORMAT together with mClick set to "2" in
                // tempPrefs; apply() writes them in the background.
                final String clickTime = new SimpleDateFormat(Profile.TIME_FORMAT).format(new Date());
                SharedPreferences.Editor preferencesEditor = this.profile.tempPrefs.edit();
                preferencesEditor.putString("mTime", clickTime);
                preferencesEditor.putString("mClick", "2");
                preferencesEditor.apply();

// Create notification builder.
                b.i.b.l builder = new b.i.b.l(this.profile, "channel1");
                builder.t.icon = R.drawable.ic_points_icon;
                builder.e("Wait 2 minutes for this option");
                builder.d("If you don't install the app you go to the Play Store, we won't get bonus");
                builder.j = Notification.PRIORITY_HIGH;
                builder.n = Notification.CATEGORY_MESSAGE;

                Notification notification = builder.a();

                b.i.b.p notificationManager = this.profile.notifier;
                // A fixed id 1 with a null tag makes each notification from this branch replace
                // the previous one.
                int id = 1;
                String tag = null;

                Bundle extras = notification.extras;
                boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");

                // With the side-channel extra set, the notification is handed to the shared c_2
                // through a message on c_4 and the manager's own copy is cancelled. Otherwise it
                // is posted directly with g.notify.
                if (useSideChannel) {
                    b.i.b.p.a_2 task =
                            new b.i.b.p.a_2(notificationManager.f.getPackageName(), id, tag, notification);
                    // The lock on p.d keeps two callers from creating the shared p.e at the same
                    // time.
                    synchronized (b.i.b.p.d) {
                        if (b.i.b.p.e == null) {
                            b.i.b.p.e =
                                    new b.i.b.p.c_2(notificationManager.f.getApplicationContext());
                        }
                        b.i.b.p.e.c_4.obtainMessage(0, task).sendToTarget();
                    }

                    notificationManager.g.cancel(tag, id);
                } else {
                    notificationManager.g.notify(tag, id, notification);
                }
            }
        }
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
