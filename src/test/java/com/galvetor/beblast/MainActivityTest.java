/*
 * Robolectric tests of the sign-in flow, driven through the Robo helper and a facebook.account
 * system property that is set before the login click. They check the starting fields of a new
 * document, that an existing document keeps its values, the direct path for a user who is already
 * signed in, a failed login, a failed document read, and the offline retry dialog. The @After step
 * signs out and clears the property, so each test starts signed out.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.DocumentExistsListener;
import c.d.b.c.m.c0;
import c.d.d.w.l;
import c.d.d.w.m;
import c.d.d.w.r;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void signOut() {
        System.clearProperty("facebook.account");
        FirebaseAuth.getInstance().e();
    }

    private MainActivity signIn(String account) {
        System.setProperty("facebook.account", account);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.login_button).performClick();
        // Robo.idle runs after the click, so the assertions see the flow after its callbacks.
        Robo.idle();
        return activity;
    }

    private static void assertOpensProfile(MainActivity activity) {
        // Only the next started activity is checked, so a test must not start anything else before
        // this call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Profile.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInCreatesTheUserDocumentAndOpensProfile() {
        MainActivity activity = signIn("new.user@example.com");
        assertOpensProfile(activity);
        m doc = Robo.get(FirebaseFirestore.c().a("users_all").c(FirebaseAuth.getInstance().f.u()));
        assertEquals("new.user@example.com", doc.c("email"));
        assertEquals(0L, doc.c("Points"));
        assertEquals(0L, doc.c("Bonus"));
        assertEquals(0L, doc.c("Limit"));
        assertEquals(0L, doc.c("TotalWithdraw"));
        assertEquals(0L, doc.c("ReferSMS"));
        assertEquals("", doc.c("Time"));

        // the token goes: the user is signed out
        c.c.a_2.setCurrentAccessToken(null);
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void signingInAgainKeepsTheDocument() {
        // Robo.user seeds a document with Points 50 and Bonus 3, and auth.f is readable right
        // after it. Signing out and back in with the same email must leave both values untouched.
        l user = Robo.user("Points", 50L, "Bonus", 3L);
        String account = FirebaseAuth.getInstance().f.getEmail();
        FirebaseAuth.getInstance().e();
        assertOpensProfile(signIn(account));
        assertEquals(50L, Robo.get(user).c("Points"));
        assertEquals(3L, Robo.get(user).c("Bonus"));
    }

    @Test
    public void aSignedInUserGoesStraightOn() {
        Robo.user();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Robo.idle();
        assertOpensProfile(activity);
    }

    @Test
    public void aFailedLoginStays() {
        // An empty account leads to no Firebase user, no Profile and an activity that stays open.
        MainActivity activity = signIn("");
        assertNull(FirebaseAuth.getInstance().f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedReadOfTheUserDocumentStays() {
        l user = Robo.user("Points", 50L);
        // create() runs onCreate, which with a signed-in user shows progressDialog; the listener
        // is then given a failed result directly, so the real read does not decide the outcome.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        c0<m> failed = new c0<>();
        failed.s(new r("UNAVAILABLE"));
        new DocumentExistsListener(activity, user, activity.userData).a(failed);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noNetworkShowsTheRetryDialog() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes MainActivity.connected return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = Robo.dialog();
        assertTrue(dialog.isShowing());
        // retry checks again and, still offline, asks again
        Robo.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Robo.dialog() must now return a different dialog that is showing: the second alert,
        // raised by the repeated check.
        assertTrue(Robo.dialog() != dialog && Robo.dialog().isShowing());
    }
}
