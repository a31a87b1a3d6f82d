/*
 * Exercises the Redeem screen for the signed-in user. The cases are a full withdrawal, balance
 * checks per method, validation of the account field, a pending withdrawal, failed reads and
 * writes, and live updates of the points. open writes the rate 84 before each activity starts, and
 * results are read back from the user's document and from the Redeem document keyed by the user's
 * uid. The failure case calls the listener classes directly with an error, so no backend failure
 * has to be staged.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.PendingWithdrawListener;
import app.RedeemFailureListener;
import app.RedeemRateListener;
import c.d.b.c.m.c0;
import c.d.d.w.l;
import c.d.d.w.m;
import c.d.d.w.r;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    /** Opens Redeem for the signed-in user and clicks a method. */
    private static Redeem open(int method) {
        // Written before the activity starts, so its first read finds rate 84.
        Robo.write("MyWork", "Rate", Map.of("Rate", 84L));
        Redeem redeem = Robolectric.setupActivity(Redeem.class);
        Robo.idle();
        // Method indices follow the list order; the tests assert that index 0 is shown as bKash.
        redeem.methodList.getChildAt(method).performClick();
        Robo.idle();
        return redeem;
    }

    private static String alert() {
        return shadowOf(Robo.dialog()).getMessage().toString();
    }

    @Test
    public void aValidWithdrawalIsRecorded() {
        l user = Robo.user("Points", 6000L, "Bonus", 150L, "TotalWithdraw", 10L);
        Redeem redeem = open(0);
        assertEquals("6000", redeem.pointsText.getText().toString());
        assertEquals(View.VISIBLE, redeem.withInclude.getVisibility());
        assertEquals("bKash", redeem.methodText.getText().toString());
        redeem.numberInput.setText("01712345678");
        redeem.submitButton.performClick();
        Robo.idle();
        m withdrawal = Robo.get(FirebaseFirestore.c().a("Redeem").c(FirebaseAuth.getInstance().f.u()));
        assertEquals("01712345678", withdrawal.c("NumberEmail"));
        // The withdrawal records amount 120 and bonus 120. Points fall by 1428 (6000 to 4572) and
        // bonus by 120 (150 to 30), and TotalWithdraw grows by the amount (10 to 130).
        assertEquals(120L, withdrawal.c("Amount"));
        assertEquals("bKash", withdrawal.c("Method"));
        assertEquals(120L, withdrawal.c("Bonus"));
        assertEquals(130L, Robo.number(user, "TotalWithdraw"));
        assertEquals(4572L, Robo.number(user, "Points"));
        assertEquals(30L, Robo.number(user, "Bonus"));
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void shortOfPointsOrBonusShowsWhatIsMissing() {
        Robo.user("Points", 4000L, "Bonus", 15L);
        Redeem redeem = open(0);
        // Method 0 needs 1000 more than the 4000 held, and method 3 needs 5 more than the 15 bonus
        // held. A shortfall keeps the form hidden.
        assertEquals("You need 1000 more points to withdraw", alert());
        redeem.methodList.getChildAt(3).performClick();
        assertEquals("You need 5 more Bonus to withdraw", alert());
        assertEquals(View.GONE, redeem.withInclude.getVisibility());
    }

    @Test
    public void theAccountIsChecked() {
        Robo.user("Points", 20000L, "Bonus", 300L);
        Redeem redeem = open(1);
        // Method 1 asks for an email address, and method 2 asks for an 11-digit number.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                redeem.numberInput.getInputType());
        redeem.numberInput.setText("someone@mail");
        redeem.submitButton.performClick();
        assertEquals("Please Input Valid Email", redeem.numberInput.getError().toString());
        // Back from the form returns to the method list rather than closing the screen.
        redeem.onBackPressed();
        assertEquals(View.VISIBLE, redeem.methodList.getVisibility());
        redeem.methodList.getChildAt(2).performClick();
        redeem.numberInput.setText("0171");
        redeem.submitButton.performClick();
        assertEquals("Please Input 11 digit Number", redeem.numberInput.getError().toString());
        assertFalse(redeem.isFinishing());
        // the interstitial loaded on start shows after its dialog
        Robo.run(1600);
        assertEquals("AdMob interstitial ad", alert());
        assertNull(redeem.rewardedAd);
    }

    @Test
    public void aPendingWithdrawalIsShown() {
        Robo.user("Points", 2000L, "Bonus", 20L);
        // Any document already stored under the user's uid is taken as a pending withdrawal.
        Robo.write("Redeem", FirebaseAuth.getInstance().f.u(), Map.of("Amount", 50L));
        open(3);
        assertEquals("Your previous withdrawal is also pending", alert());
    }

    @Test
    public void failedReadsAndWritesKeepTheForm() {
        Robo.user("Points", 6000L, "Bonus", 150L);
        Redeem redeem = open(0);
        r denied = new r("PERMISSION_DENIED");
        new RedeemRateListener(redeem).a(null, denied);
        // A failed rate read leaves the rate that was already loaded.
        assertEquals(84L, (long) redeem.rate);
        c0<m> failed = new c0<>();
        failed.s(denied);
        new PendingWithdrawListener(redeem).a(failed);
        // A failed write shows a toast and keeps the form open, so the user can retry.
        new RedeemFailureListener(redeem).c(denied);
        assertEquals("Withdraw failed, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, redeem.withInclude.getVisibility());
        assertFalse(redeem.isFinishing());
    }

    @Test
    public void thePointsFollowTheUserWhileShown() {
        l user = Robo.user("Points", 300L, "Bonus", 20L);
        ActivityController<Redeem> controller = Robolectric.buildActivity(Redeem.class).create().start().resume();
        // a method tapped before the user's document arrives opens nothing
        controller.get().methodList.getChildAt(3).performClick();
        assertEquals(View.GONE, controller.get().withInclude.getVisibility());
        Robo.idle();
        assertEquals("300", controller.get().pointsText.getText().toString());
        controller.pause().stop();
        // A change made while the screen is stopped is not shown until restart, which proves the
        // listener is detached on stop and attached again on restart.
        user.e(Map.of("Points", 500L));
        Robo.idle();
        assertEquals("300", controller.get().pointsText.getText().toString());
        controller.restart();
        Robo.idle();
        assertEquals("500", controller.get().pointsText.getText().toString());
    }

    @Test
    public void withNobodySignedInRedeemAndReferClose() {
        // After e(), both screens finish as soon as they are set up.
        FirebaseAuth.getInstance().e();
        assertTrue(Robolectric.setupActivity(Redeem.class).isFinishing());
        assertTrue(Robolectric.setupActivity(Refer.class).isFinishing());
    }
}
