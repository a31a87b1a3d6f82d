/*
 * Robolectric tests of Profile's pages and the screens it opens. They cover the dashboard
 * following live document changes only while its page is shown, the gift bonus that needs two
 * minutes away, the gift page with nobody signed in, the rate dialog and the about links, opening
 * offers after Tapjoy connects, and the bottom bar hiding on scroll. Documents are seeded and read
 * through the Robo helper, and time-dependent steps are driven by writing a backdated mDate or by
 * passing milliseconds to Robo.run.
 */
package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.ui.GiftFragment;
import app.ui.ProfileFragment;
import c.d.b.c.m.h;
import c.d.d.w.l;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void theDashboardFollowsTheUserDocument() {
        l user = Robo.user("email", "dash@example.com", "Points", 300L, "Bonus", 4L, "Limit", 7L, "TotalWithdraw", 100L);
        Profile profile = Robo.profile().get();
        ProfileFragment dashboard = (ProfileFragment) profile.pages.fragments.get(0);
        assertEquals("dash@example.com", dashboard.emailView.getText().toString());
        assertEquals("Points\n300", dashboard.pointsView.getText().toString());
        assertEquals("Total Withdraw\n1.19 Usd", dashboard.withdrawView.getText().toString());
        // The Limit of 7 goes straight into the progress of the dashboard's limit bar.
        assertEquals(7, dashboard.limitProgress.getProgress());
        // This write, made after setup, checks that the dashboard follows later changes and not
        // only the first read.
        user.e(Map.of("Points", 2000L, "TotalWithdraw", 168L));
        Robo.idle();
        assertEquals("Points\n2000", dashboard.pointsView.getText().toString());
        assertEquals(1000, dashboard.pointsProgress.getProgress());
        assertEquals("Total Withdraw\n2 Usd", dashboard.withdrawView.getText().toString());
        // another page's view replaces the dashboard's, which stops following; back, a new one does
        TextView left = dashboard.pointsView;
        profile.findViewById(R.id.nav_gift).performClick();
        user.e(Map.of("Points", 2500L));
        Robo.idle();
        assertEquals("Points\n2000", left.getText().toString());
        profile.findViewById(R.id.nav_dashboard).performClick();
        Robo.idle();
        assertEquals("Points\n2500", dashboard.pointsView.getText().toString());
    }

    @Test
    public void theGiftBonusNeedsTwoMinutesAway() {
        // Bonus 5 and Bonus Total 50 are seeded, so one granted bonus should give 6 and 51.
        l user = Robo.user("Bonus", 5L, "Limit", 19L);
        l total = Robo.write("All Bonus", "Bonus Total", Map.of("Bonus", 50L));
        ActivityController<Profile> controller = Robo.profile();
        Profile profile = controller.get();
        profile.findViewById(R.id.nav_gift).performClick();
        Robo.idle();
        GiftFragment gift = (GiftFragment) profile.pages.fragments.get(1);
        // With a signed-in user the gift page offers the bonus right away.
        assertEquals("Get Bonus now", gift.limitText.getText().toString());
        gift.giftButton.performClick();
        AlertDialog ad = Robo.dialog();
        // Pressing the neutral button counts as the ad click; the pause toast that follows shows
        // the flag was set.
        ad.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Robo.idle();

        // leaving and coming back at once earns nothing
        controller.pause().stop();
        // Pausing within two minutes only warns. Resuming at once gives the "didn't wait" toast,
        // and Bonus stays at 5.
        assertEquals("Wait there 2 minute for get bonus", ShadowToast.getTextOfLatestToast());
        controller.restart().resume();
        assertEquals("Wrong work you didn't wait", ShadowToast.getTextOfLatestToast());
        assertEquals(5L, Robo.number(user, "Bonus"));

        // clicked again, then back after three minutes
        ad.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Robo.idle();
        // Instead of waiting, the click time is moved three minutes back, and 180000 ms is more
        // than the 120000 ms required.
        gift.prefs.edit().putString("mDate", new SimpleDateFormat("yyyy-MM-dd hh:mm a")
                .format(new Date(System.currentTimeMillis() - 180000))).apply();
        controller.pause().stop().restart().resume();
        AlertDialog success = Robo.dialog();
        assertEquals("You are get 1 bonus", shadowOf(success).getMessage().toString());
        Robo.click(success, DialogInterface.BUTTON_POSITIVE);
        assertEquals(6L, Robo.number(user, "Bonus"));
        assertEquals(51L, Robo.number(total, "Bonus"));

        // closing the ad loads the next behind a dialog, which a failed load closes too
        shadowOf(profile.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robo.click(ad, DialogInterface.BUTTON_POSITIVE);
        assertTrue(gift.loadingDialog.isShowing());
        // 7100 ms is past the 7000 ms delay that adHidden posts.
        Robo.run(7100);
        assertFalse(gift.loadingDialog.isShowing());
    }

    @Test
    public void theGiftPageWithNobodySignedInStaysShut() {
        Robo.user();
        Profile profile = Robo.profile().get();
        // Signing out after Profile is created leaves the activity open, so the gift page is
        // opened with nobody signed in.
        FirebaseAuth.getInstance().e();
        profile.findViewById(R.id.nav_gift).performClick();
        Robo.idle();
        assertFalse(((GiftFragment) profile.pages.fragments.get(1)).giftButton.isEnabled());
    }

    @Test
    public void rateShowsTheFallbackDialogAndAboutOpensItsLinks() {
        Robo.user();
        Profile profile = Robo.profile().get();
        profile.findViewById(R.id.nav_rate).performClick();
        profile.findViewById(R.id.rate_btn).performClick();
        Robo.idle();
        AlertDialog rate = Robo.dialog();
        // The title and all three buttons are compared with the same string resources the dialog
        // should use.
        assertEquals(profile.getText(R.string.rate_app_title), shadowOf(rate).getTitle());
        assertEquals(profile.getText(R.string.rate_btn_pos), rate.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(profile.getText(R.string.rate_btn_neg), rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertEquals(profile.getText(R.string.rate_btn_nut), rate.getButton(DialogInterface.BUTTON_NEUTRAL).getText());

        profile.findViewById(R.id.nav_about).performClick();
        profile.findViewById(R.id.video_option).performClick();
        Intent link = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://video.example/channel/sample-channel", link.getDataString());
    }

    @Test
    public void offersOpenOnceTapjoyConnects() {
        Robo.user();
        Profile profile = Robo.profile().get();
        profile.findViewById(R.id.offer_btn).performClick();
        // Open on the offers alert must start the Offer activity.
        Robo.click(Robo.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Offer.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        // Right after setup the button must already be enabled and the progress bar GONE, so the
        // connect callback has already run.
        Offer offer = Robolectric.setupActivity(Offer.class);
        assertTrue(offer.offerButton.isEnabled());
        assertEquals(View.GONE, offer.progressBar.getVisibility());
        offer.offerButton.performClick();
        Robo.idle();
        // The loading dialog must be closed once the placement's content appears in its own
        // dialog.
        assertFalse(offer.loadingDialog.isShowing());
        assertEquals("Tapjoy offers: Offerwall", shadowOf(Robo.dialog()).getMessage().toString());
    }

    @Test
    public void theBottomBarHidesWhileContentScrollsDown() {
        Robo.user();
        Profile profile = Robo.profile().get();
        View bar = profile.findViewById(R.id.bottom_nav);
        View page = profile.findViewById(R.id.page_scroll);
        // Nested scrolling is started on the page so that the bar can react to the scroll.
        assertTrue(page.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
        // A positive dy of 30 scrolls the content down; after 1000 ms the bar must be moved down
        // by its full height.
        page.dispatchNestedPreScroll(0, 30, new int[2], null);
        Robo.run(1000);
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.1);
        // The height must be above 0, so the first check cannot pass as 0 equals 0.
        assertTrue(bar.getHeight() > 0);
        // A negative dy brings the bar back to a translation of 0.
        page.dispatchNestedPreScroll(0, -30, new int[2], null);
        Robo.run(1000);
        assertEquals(0, bar.getTranslationY(), 0.1);
    }
}
