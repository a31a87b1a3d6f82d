/*
 * Reacts to the display events of GiftFragment's ads and writes its results into that fragment's
 * fields and preferences. When an ad is hidden, it schedules AdLoadTask for seven seconds later
 * and covers the wait with a loading dialog stored on the fragment. When an ad is clicked, it
 * records three values in the fragment's prefs in one edit: a stop action, the click time and a
 * "2" flag. The displayed and not-displayed events change nothing.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import com.galvetor.beblast.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GiftAdHandler implements AdDisplayListener {
    public final GiftFragment owner;

    public GiftAdHandler(GiftFragment owner) {
        this.owner = owner;
    }

    @Override
    public void adHidden(Ad ad) {
        // The reload waits 7000 ms (7 s); new Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(new AdLoadTask(owner), 7000);

        // show a progress dialog while the next ad loads
        owner.loadingDialog = new ProgressDialog(owner.n());
        // A transparent window lets only the custom layout show.
        owner.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        owner.loadingDialog.setIndeterminate(true);
        owner.loadingDialog.show();
        // Back presses cannot close the dialog, so it stays up until other code dismisses it;
        // PagesTest shows that a failed load closes it.
        owner.loadingDialog.setCancelable(false);
        // This must come after show(), because the dialog installs its default layout when first
        // shown and that would replace an earlier custom view.
        owner.loadingDialog.setContentView(R.layout.my_progress);
    }

    @Override
    public void adClicked(Ad ad) {
        String onAdLoadAction = "mStop";
        String backAction = "stop";

        // hh is the 12-hour clock, so the a marker is what tells AM from PM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        // The stored time keeps only whole minutes, so a click at 10:05:59 is saved as 10:05, and
        // a delay later measured from mDate can read up to 59 s longer than it really was.
        String time = sdf.format(new Date());
        SharedPreferences.Editor editor = owner.prefs.edit();
        editor.putString(onAdLoadAction,backAction);

        String timeKey = "mDate";
        editor.putString(timeKey, time);
        String twoKey = "mTwo";
        editor.putString(twoKey, "2");
        // One apply() stores all three keys, and the write to disk happens asynchronously.
        editor.apply();
    }

    /**
     * Only hiding and clicking change state; these two callbacks exist only to satisfy
     * AdDisplayListener.
     */
    @Override
    public void adDisplayed(Ad ad) { }

    @Override
    public void adNotDisplayed(Ad ad) { }
}
