package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import c.d.d.w.l;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    private static Refer open() {
        Refer refer = Robolectric.setupActivity(Refer.class);
        Robo.idle();
        return refer;
    }

    private static void submit(Refer refer, String code) {
        refer.referInput.getEditText().setText(code);
        refer.inviteButton.performClick();
        Robo.idle();
    }

    @Test
    public void aNewUserGetsACodeAndInvites() {
        l user = Robo.user();
        String uid = FirebaseAuth.getInstance().f.u();
        Refer refer = open();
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
        l owner = Robo.user("MyRefer", "own001", "ReferSMS", 2L);
        l user = Robo.user("Bonus", 10L);
        Refer refer = open();
        assertEquals(View.VISIBLE, refer.referInput.getVisibility());
        submit(refer, "own001");
        assertEquals("own001", Robo.get(user).c("ByRefer"));
        assertEquals(3L, Robo.number(owner, "ReferSMS"));
        assertEquals(View.GONE, refer.referInput.getVisibility());
    }

    @Test
    public void wrongCodesAreRefused() {
        l user = Robo.user("Bonus", 12L);
        Refer refer = open();
        submit(refer, "");
        assertEquals("Please Input ReferCode", refer.referInput.getEditText().getError().toString());
        submit(refer, "nobody");
        assertEquals("Invalid refer code!", ShadowToast.getTextOfLatestToast());
        submit(refer, refer.myRefer);
        assertEquals("Not allowed own refer code!", ShadowToast.getTextOfLatestToast());
        assertNull(Robo.get(user).c("ByRefer"));
        // skip hides the code field and the button invites again
        refer.skipText.performClick();
        assertEquals(View.GONE, refer.referInput.getVisibility());
        assertEquals(refer.getText(R.string.invite_btn), refer.inviteButton.getText());
    }
}
