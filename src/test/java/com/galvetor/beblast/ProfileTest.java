/*
 * Drives the Profile work screen through watched ads, clicks outside and inside the ad window, a
 * referral bonus and the hourly work limit, and reads the user's fields back after each step. Robo
 * signs in a fresh user with the given fields, opens the screen and runs the main looper on fake
 * time. Waits such as the progress dialog are therefore passed with Robo.run rather than real
 * delays. Each test starts with a Bonus total of 50, so the totals asserted as 49, 51 and 52 are
 * worked from that value.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import c.d.d.w.l;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The shared total that penalties and bonuses move; it is written to 50 before every test.
     */
    private final l bonusTotal = FirebaseFirestore.c().a("All Bonus").c("Bonus Total");
    private l user;
    private ActivityController<Profile> controller;
    private Profile profile;

    /**
     * Runs before each test so a total changed by one test never leaks into the next.
     */
    @Before
    public void bonusTotal() {
        Robo.write("All Bonus", "Bonus Total", Map.of("Bonus", 50L));
    }

    /**
     * Robo.user signs the new account in, so the screen opened next always belongs to this user.
     */
    private void open(Object... fields) {
        user = Robo.user(fields);
        controller = Robo.profile();
        profile = controller.get();
    }

    /** Start shows an ad; closing it counts one Limit, and the next ad's load pays its points. */
    private AlertDialog watchAd(int points) {
        profile.startButton.performClick();
        Robo.idle();
        // Set after the click has been processed, so the amount is in place before the dialog
        // button pays it.
        profile.pointsToAdd = points;
        return Robo.dialog();
    }

    @Test
    public void aWatchedAdAddsItsPointsAndOneLimit() {
        open("Points", 10L, "Limit", 2L);
        // A positive click adds one Limit at once (2 to 3). The points arrive only when the
        // progress dialog closes: 10 + 7 = 17 after 7100 ms.
        Robo.click(watchAd(7), DialogInterface.BUTTON_POSITIVE);
        assertEquals(3L, Robo.number(user, "Limit"));
        assertTrue(profile.bonusProgressDialog.isShowing());
        Robo.run(7100);
        assertFalse(profile.bonusProgressDialog.isShowing());
        assertEquals(17L, Robo.number(user, "Points"));
    }

    @Test
    public void atLimitFiveTheNextAdIsAnInterstitial() {
        open("Points", 10L, "Limit", 5L);
        // The first ad, watched at Limit 5, is paid at once without the progress wait: 10 + 7 =
        // 17.
        Robo.click(watchAd(7), DialogInterface.BUTTON_POSITIVE);
        // the Audience Network interstitial loads at once and pays for the ad just watched
        assertFalse(profile.bonusProgressDialog.isShowing());
        assertEquals(17L, Robo.number(user, "Points"));
        AlertDialog interstitial = watchAd(8);
        assertEquals("Audience Network interstitial ad", shadowOf(interstitial).getMessage().toString());
        Robo.click(interstitial, DialogInterface.BUTTON_POSITIVE);
        assertEquals(6L, Robo.number(user, "Limit"));
        Robo.run(7100);
        // The interstitial's 8 points arrive after the usual wait: 17 + 8 = 25.
        assertEquals(25L, Robo.number(user, "Points"));
    }

    @Test
    public void bonusExtraDoublesThePoints() {
        open("Points", 10L, "Limit", 2L);
        // 3 points bring the total to 13, and the limit dialog then offers the extra bonus.
        Robo.click(watchAd(3), DialogInterface.BUTTON_POSITIVE);
        Robo.run(7100);
        assertTrue(profile.limitDialog.isShowing());
        // AdMob has no rewarded ad: Unity's video shows, ready after its four seconds
        profile.rewardedAd = null;
        Robo.run(4100);
        assertTrue(profile.adsWatchButton.isEnabled());
        profile.adsWatchButton.performClick();
        Robo.idle();
        assertEquals("Unity Ads rewarded video", shadowOf(Robo.dialog()).getMessage().toString());
        Robo.click(Robo.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(profile.limitDialog.isShowing());
        // The extra pays the same 3 again: 13 + 3 = 16.
        assertEquals(16L, Robo.number(user, "Points"));
        // taken once, the extra bonus waits: the next ad pays at once
        Robo.click(watchAd(2), DialogInterface.BUTTON_POSITIVE);
        Robo.run(7100);
        assertFalse(profile.limitDialog.isShowing());
        // No second doubling: 16 + 2 = 18, and the limit dialog stays closed.
        assertEquals(18L, Robo.number(user, "Points"));
    }

    @Test
    public void aClickOutsideTheWindowIsPenalised() {
        open("Points", 30L, "Bonus", 5L, "Limit", 3L);
        // At Limit 3 a neutral click is penalised. It costs 10 points (30 to 20) and 1 bonus (5 to
        // 4), and it lowers the shared total from 50 to 49.
        Robo.click(watchAd(7), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("You are wrong we have deducted bonus 1 and 10 coins",
                shadowOf(Robo.dialog()).getMessage().toString());
        assertEquals(20L, Robo.number(user, "Points"));
        assertEquals(4L, Robo.number(user, "Bonus"));
        assertEquals(49L, Robo.number(bonusTotal, "Bonus"));
    }

    @Test
    public void aClickInTheWindowNotifiesAndARepeatIsPenalised() {
        open("Points", 30L, "Bonus", 5L, "Limit", 12L);
        // At Limit 12 the same click posts a notification instead of a penalty.
        Robo.click(watchAd(7), DialogInterface.BUTTON_NEUTRAL);
        NotificationManager manager = profile.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Wait 2 minutes for this option", notification.extras.getString(Notification.EXTRA_TITLE));
        // back too soon: nothing
        controller.pause().resume();
        Robo.idle();
        assertEquals("Wrong work you didn't wait", ShadowToast.getTextOfLatestToast());
        assertEquals(5L, Robo.number(user, "Bonus"));
        // a second click within the hour is penalised
        Robo.click(watchAd(7), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(20L, Robo.number(user, "Points"));
        assertEquals(4L, Robo.number(user, "Bonus"));
    }

    @Test
    public void aClickInTheWindowPaysABonusAfterTwoMinutes() {
        open("Bonus", 5L, "Limit", 12L);
        Robo.click(watchAd(7), DialogInterface.BUTTON_NEUTRAL);
        // the click was three minutes ago
        profile.tempPrefs.edit().putString("mTime", time(180000)).apply();
        controller.pause().resume();
        Robo.idle();
        assertEquals("You are get 1 bonus", shadowOf(Robo.dialog()).getMessage().toString());
        // The reward is 1 bonus for the user (5 to 6) and for the shared total (50 to 51).
        assertEquals(6L, Robo.number(user, "Bonus"));
        assertEquals(51L, Robo.number(bonusTotal, "Bonus"));
    }

    /**
     * Formats with Profile.TIME_FORMAT so the screen parses the time the same way it writes it.
     */
    private static String time(long millisAgo) {
        return new SimpleDateFormat(Profile.TIME_FORMAT).format(new Date(System.currentTimeMillis() - millisAgo));
    }

    @Test
    public void referBonusIsPaidOnce() {
        // ReferSMS 2 makes the limit dialog open with a referral payout.
        open("Points", 10L, "Bonus", 1L, "ReferSMS", 2L);
        assertTrue(profile.limitDialog.isShowing());
        // The confirm button is clicked only after 5100 ms of fake time.
        Robo.run(5100);
        profile.limitDialog.findViewById(R.id.confirm_btn).performClick();
        Robo.idle();
        assertFalse(profile.limitDialog.isShowing());
        assertEquals(0L, Robo.number(user, "ReferSMS"));
        // Two referrals pay 200 points (10 to 210) and 2 bonus (1 to 3), add 2 to the total (50 to
        // 52), and reset ReferSMS to 0 so the payout happens once.
        assertEquals(210L, Robo.number(user, "Points"));
        assertEquals(3L, Robo.number(user, "Bonus"));
        assertEquals(52L, Robo.number(bonusTotal, "Bonus"));
    }

    @Test
    public void theLastAdStopsWorkForAnHour() {
        open("Limit", 19L);
        // At Limit 19 one more ad reaches the daily limit.
        Robo.click(watchAd(7), DialogInterface.BUTTON_POSITIVE);
        assertEquals("You have reached today's work limit. Come back after one hour.",
                shadowOf(Robo.dialog()).getMessage().toString());
        assertTrue(profile.workLimitDialog.r0.isShowing());
        Robo.run(2000);
        // leaving keeps the end of the wait, which a restart resumes from
        controller.pause().stop();
        // stopped, the countdown stands
        String shown = profile.workLimitDialog.limitText.getText().toString();
        Robo.run(2000);
        assertEquals(shown, profile.workLimitDialog.limitText.getText().toString());
        SharedPreferences saved = profile.getSharedPreferences("saveTime", 0);
        assertTrue(saved.getBoolean("timerRunning", false));
        // The saved end time must be about one hour from now; the 60000 ms tolerance absorbs the
        // fake time run before stopping.
        assertEquals(System.currentTimeMillis() + Profile.HOUR, saved.getLong("endTime", 0), 60000);
        controller.restart();
        Robo.run(1000);
        // After restart and one more second, the countdown resumes from the saved end and is still
        // in its first minute.
        assertTrue(profile.workLimitDialog.limitText.getText().toString().startsWith("59 min 5"));
        Robo.click(Robo.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(profile.startButton.isEnabled());
        // Closing the limit dialog disables Start and stores a non-empty Time.
        assertFalse(((String) Robo.get(user).c("Time")).isEmpty());

        // an hour after Time the limit is reset
        open("Limit", 20L, "Time", time(Profile.HOUR + 60000));
        assertEquals(0L, Robo.number(user, "Limit"));
        assertTrue(profile.startButton.isEnabled());
    }
}
