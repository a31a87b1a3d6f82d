/*
 * Exercises the Refer screen: the user's own code, entry of a friend's code, rejected codes and
 * the updates the screen follows while visible. Robo.user signs in each new account, so when two
 * users are created the second one owns the screen and the first stays as the code's owner. Codes
 * are submitted through the input and the invite button, and counts are read back from both users'
 * documents.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.ReferCodeListener;
import c.d.b.c.m.c0;
import c.d.d.w.a0;
import c.d.d.w.l;
import c.d.d.w.r;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    private static Refer open() {
        Refer refer = Robolectric.setupActivity(Refer.class);
        Robo.idle();
        return refer;
    }

    private static void submit(Refer refer, String code) {
        // Types the code and presses the one button, which submits while the code field is
        // visible.
        refer.referInput.getEditText().setText(code);
        refer.inviteButton.performClick();
        Robo.idle();
    }

    @Test
    public void aNewUserGetsACodeAndInvites() {
        l user = Robo.user();
        String uid = FirebaseAuth.getInstance().f.u();
        Refer refer = open();
        // The code is the last six characters of the uid, stored as MyRefer and shown on screen;
        // ReferSMS starts at 0.
        assertEquals(uid.substring(uid.length() - 6), Robo.get(user).c("MyRefer"));
        assertEquals(0L, Robo.number(user, "ReferSMS"));
        assertEquals(uid.substring(uid.length() - 6), refer.referCodeText.getText().toString());
        // under 10 bonus there is no code to enter: the button invites
        assertEquals(View.GONE, refer.referInput.getVisibility());
        refer.inviteButton.performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hey download this awesome application  \n\n My Refer :" + refer.myRefer
                + " \n\nhttps://play.google.com/store/apps/details?id=com.galvetor.beblast",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFriendsCodeCountsForItsOwner() {
        // Created first, so it is no longer signed in once the next user is created.
        l owner = Robo.user("MyRefer", "own001", "ReferSMS", 2L);
        l user = Robo.user("Bonus", 10L);
        Refer refer = open();
        assertEquals(View.VISIBLE, refer.referInput.getVisibility());
        submit(refer, "own001");
        assertEquals("own001", Robo.get(user).c("ByRefer"));
        // A valid code is stored as ByRefer, adds one to the owner's ReferSMS (2 to 3) and hides
        // the field.
        assertEquals(3L, Robo.number(owner, "ReferSMS"));
        assertEquals(View.GONE, refer.referInput.getVisibility());
    }

    @Test
    public void wrongCodesAreRefused() {
        l user = Robo.user("Bonus", 12L);
        Refer refer = open();
        // An empty code sets a field error, an unknown code gives a toast, and the user's own code
        // is refused.
        submit(refer, "");
        assertEquals("Please Input ReferCode", refer.referInput.getEditText().getError().toString());
        submit(refer, "nobody");
        assertEquals("Invalid refer code!", ShadowToast.getTextOfLatestToast());
        submit(refer, refer.myRefer);
        assertEquals("Not allowed own refer code!", ShadowToast.getTextOfLatestToast());
        // a query that fails reports nothing to the user
        c0<a0> failed = new c0<>();
        failed.s(new r("UNAVAILABLE"));
        // A failed query leaves the last toast unchanged and does not write ByRefer.
        new ReferCodeListener(refer).a(failed);
        assertEquals("Not allowed own refer code!", ShadowToast.getTextOfLatestToast());
        assertNull(Robo.get(user).c("ByRefer"));
        // skip hides the code field and the button invites again
        refer.skipText.performClick();
        assertEquals(View.GONE, refer.referInput.getVisibility());
        assertEquals(refer.getText(R.string.invite_btn), refer.inviteButton.getText());
    }

    @Test
    public void aCodeSentBeforeTheOwnCodeArrivesCounts() {
        l owner = Robo.user("MyRefer", "own002");
        l user = Robo.user("Bonus", 10L);
        Refer refer = Robolectric.buildActivity(Refer.class).create().start().resume().get();
        // the first snapshot shows the field while the new user's MyRefer is still being written
        while (refer.referInput.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(refer.myRefer);
        submit(refer, "own002");
        assertEquals("own002", Robo.get(user).c("ByRefer"));
        // The code still counts: the owner's ReferSMS goes from 0 to 1.
        assertEquals(1L, Robo.number(owner, "ReferSMS"));
    }

    @Test
    public void theScreenFollowsTheUserWhileShown() {
        l user = Robo.user("Bonus", 10L);
        ActivityController<Refer> controller = Robolectric.buildActivity(Refer.class).setup();
        controller.pause().stop();
        // While stopped the field stays visible; after restart the screen sees ByRefer and hides
        // it.
        user.e(Map.of("ByRefer", "friend"));
        Robo.idle();
        assertEquals(View.VISIBLE, controller.get().referInput.getVisibility());
        controller.restart();
        Robo.idle();
        assertEquals(View.GONE, controller.get().referInput.getVisibility());
    }
}
