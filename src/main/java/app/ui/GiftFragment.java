/*
 * Screen that grants a bonus for watching ads, gated by a work limit, a stop flag and two time
 * windows. T sets up sign-in state, prefs and a StartApp ad, loaded either at once or after a 7
 * second wait dialog; the gift button shows that ad with GiftAdHandler. i0 follows the user's
 * document, keeping limitValue and lastBonusTime current and setting the button and label, and j0
 * removes that listener. g0 compares the stored mDate with the clock to either drop the attempt or
 * show a success dialog when mTwo is 2.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.internal.a0;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.galvetor.beblast.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GiftFragment extends b.l.b.m
{
    public TextView limitText;
    public StartAppAd ad;
    public SharedPreferences prefs;
    public Button giftButton;
    public ProgressDialog loadingDialog,waitDialog;
    public String userId,lastBonusTime,bonusStopFlag;
    public c.d.d.p.p currentUser;
    public c.d.d.w.l userDocument,bonusTotalDocument;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public int limitValue;
    public static final int INITIAL_VALUE = 0;
    /**
     * Removes the listener that i0 adds; j0 runs it.
     */
    public Runnable registration;

    @Override
    public View T(LayoutInflater inflater, ViewGroup gift, Bundle savedInstances)
    {
        final View giftView = inflater.inflate(R.layout.fragment_gift,gift,false);

        giftButton = giftView.findViewById(R.id.gift_btn);

        limitText = giftView.findViewById(R.id.gift_limit);

        auth = FirebaseAuth.getInstance();

        currentUser = auth.f;

        firestore = FirebaseFirestore.c();

        // The extraData prefs supply mStop, mTwo and mDate, which this fragment reads and partly
        // clears.
        prefs = j().getSharedPreferences("extraData",Context.MODE_PRIVATE);

        if(currentUser != null)
        {
            userId = currentUser.u();
            userDocument = firestore.a("users_all").c(userId);
            bonusTotalDocument = firestore.a("All Bonus").c("Bonus Total");
        }
        else
        {
            auth.e();
        }




        // limitValue and bonusStopFlag are set only by the i0 listener, so on a fresh fragment
        // limitValue is 0 and the short-circuit skips this branch without reading the flag.
        if(limitValue >= 19 && !bonusStopFlag.equals("stop"))
        {


            // Within 20 minutes of lastBonusTime nothing is loaded here beyond the log line;
            // otherwise a non-cancellable wait dialog appears.
            if(isWithinTwentyMinutes())
            {

                Log.d("beblast","not ok");

            }
            else {
                waitDialog = new ProgressDialog(n());
                waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                waitDialog.setIndeterminate(true);
                waitDialog.show();
                waitDialog.setCancelable(false);
                waitDialog.setContentView(R.layout.wait_dialog);

                final Handler waitTimer = new Handler();
                // AdLoadTask runs 7000 ms later on this thread's looper; the check below sees the
                // dialog showing and skips the immediate load.
                waitTimer.postDelayed(new AdLoadTask(this), 7000);
            }




        }


        ad = new StartAppAd(j());
        // The first ad loads now, unless the wait dialog above loads it after its delay.
        if(waitDialog == null || !waitDialog.isShowing())
        {
            new AdLoadTask(this).run();
        }

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // GiftAdHandler is given this fragment, so the ad's outcome is applied to this
                // fragment's fields.
                ad.showAd(new GiftAdHandler(GiftFragment.this));
            }
        });
        return giftView;
    }

    @Override
    public void i0()
    {
        super.i0();

        // Without a signed-in user there is no document to follow.
        if(userDocument == null)
        {
            return;
        }
        // The returned remover is kept so j0 can detach the listener; each resume replaces it.
        registration = userDocument.a(new c.d.d.w.n()
        {
            @Override
            public void a(Object value, c.d.d.w.r error)
            {

                // A null or absent document keeps the previous limitValue and lastBonusTime, but
                // the button and label are still refreshed from prefs.
                if(value != null && ((c.d.d.w.m)value).a())
                {
                    c.d.d.w.m snapshot = (c.d.d.w.m) value;
                    // Limit must be stored as a whole number; the Long is narrowed to int.
                    int val = ((Long) (snapshot.c("Limit"))).intValue();
                    lastBonusTime = (String) snapshot.c("Time");
                    limitValue = val;
                }
                // Any value other than exactly "stop", the default included, keeps collection
                // open.
                bonusStopFlag = prefs.getString("mStop","sss");
                if(bonusStopFlag.equals("stop"))
                {
                    giftButton.setEnabled(false);
                    limitText.setText("Bonus collect finished");
                }
                else if(limitValue >= 19)
                {
                    // A limit of 19 or more opens the button unless the last bonus was under 20
                    // minutes ago; for example, Time 10:00 with now 10:15 gives 900 s, below 1200,
                    // so the button stays off.
                    if(isWithinTwentyMinutes())
                    {
                        giftButton.setEnabled(false);
                        limitText.setText("Come back after 20 minute");
                    }
                    else
                    {
                        giftButton.setEnabled(true);
                        limitText.setText("Get Bonus now");
                    }
                }
                else
                {
                    giftButton.setEnabled(false);
                    limitText.setText("Come back after work finished");
                }
            }
        }
        );
    }

    @Override
    public void g0()
    {
        super.g0();

        // mTwo must hold an integer string; a missing key reads as 0, which takes neither bonus
        // branch.
        int tw = Integer.parseInt(prefs.getString("mTwo","0"));
        // An mDate under 2 minutes old means the user came back too early, so both keys are
        // dropped and the attempt does not count.
        if(isWithinTwoMinutes())
        {
            prefs.edit().remove("mTwo").apply();
            prefs.edit().remove("mDate").apply();
            a0.e();
            Toast.makeText(c.c.q.i,"Wrong work you didn't wait",Toast.LENGTH_SHORT).show();
        }
        else if(tw == 2)
        {

            // Shown only once the 2 minutes have passed and mTwo is 2; the dialog carries
            // BonusResetListener for this fragment.
            b.b.c.g.a_2 giftDialog = new b.b.c.g.a_2(j());
            giftDialog.a.e = "Success";
            giftDialog.a.g = "You are get 1 bonus";
            giftDialog.a.n = false;
            giftDialog.a.c = R.drawable.ic_check_ok;
            giftDialog.a.h = "Okay";
            giftDialog.a.i = new BonusResetListener(this);

            giftDialog.b();
        }
        else
        {
            Log.d("beblast","not get bonus");
        }

    }

    @Override
    public void j0()
    {
        super.j0();
        // Stays null when i0 returned early without a user, so there is nothing to remove.
        if(registration != null)
        {
            registration.run();
        }
        // Leaving within 2 minutes of mDate only warns; the attempt is checked again in g0.
        if(isWithinTwoMinutes())
        {
            a0.e();
            Toast.makeText(c.c.q.i,"Wait there 2 minute for get bonus",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Formats now and parses both it and mDate with the minute-level pattern, then tests for under
     * 120 seconds. Seconds are dropped, so 10:01:59 against 10:00 gives 60 s and counts as within.
     * An mDate in the future gives a negative gap and also counts. An mDate that fails to parse
     * lands in the catch and gives false.
     */
    public final boolean isWithinTwoMinutes()
    {
        SimpleDateFormat curFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        String dateStr = curFormatter.format(new Date());
        boolean val = false;
        try
        {
           Date date1 = curFormatter.parse(dateStr);
           Date date2 = curFormatter.parse(prefs.getString("mDate","00000000000000"));
           long diff = date1.getTime() - date2.getTime();
           long seconds = diff / 1000;
           if(seconds < 120)
           {
               val = true;
           }
        }
        catch (Exception e)
        {
            val = false;
        }
        return val;
    }


    /**
     * Same minute-level comparison against lastBonusTime from the user document, with a 1200
     * second window; a null lastBonusTime throws inside the try and yields false, so the button
     * can open.
     */
    public final boolean isWithinTwentyMinutes()
    {
        SimpleDateFormat curFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        String dateStr = curFormatter.format(new Date());
        boolean val = false;
        try
        {
            Date date1 = curFormatter.parse(dateStr);
            Date date2 = curFormatter.parse(lastBonusTime);
            long diff = date1.getTime() - date2.getTime();
            long seconds = diff / 1000;
            if(seconds < 1200)
            {
                val = true;
            }
        }
        catch (Exception e)
        {
            val = false;
        }
        return val;
    }


}
