/*
 * Runs the earning loop for a signed-in user. onCreate sends the user back to MainActivity when
 * auth.f is null. Otherwise it opens the user's document, three preference stores, a notification
 * channel and five tab pages, then listens to the document so that onUserData tracks Limit, Time
 * and ReferSMS. Each startWork picks 1 to 10 points and shows an interstitial or a StartApp ad.
 * The ad listeners and the reward dialog from showLimitDialog then add points and bonus through
 * Firestore transactions. Helpers are static and take the Profile as an argument, so those
 * listener classes can call them.
 */
package com.galvetor.beblast;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.AddBonusTransaction;
import app.AddExtraBonusTransaction;
import app.AddPointsTransaction;
import app.CountdownButton;
import app.DisableButtonDialogListener;
import app.DismissAdClickListener;
import app.DismissDialogListener;
import app.FinishClickListener;
import app.ProfileAdDisplayListener;
import app.ProfileAdListener;
import app.ProfileAdLoadCallback;
import app.ProfileAdLoader;
import app.ProfileDialogClickListener;
import app.ProfileResetListener;
import app.ProfileRetryListener;
import app.ProfileUnityInitListener;
import app.RewardClickListener;
import app.ShowAdClickListener;
import app.redeem.ui.FragmentListAdapter;
import app.ui.AboutFragment;
import app.ui.GiftFragment;
import app.ui.OfferFragment;
import app.ui.ProfileFragment;
import app.ui.RateFragment;
import app.ui.WorkLimitDialog;

import b.b.c.g;

import c.d.b.c.a.f_2;
import c.d.d.w.l;
import c.d.d.w.m;
import c.d.d.w.n;
import c.d.d.w.r;

import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Work screen of the signed-in user: each ad watched adds its points and one to Limit in
 * users_all/{uid}. At MAX_LIMIT work stops until an hour after the stored Time. The pages below
 * (dashboard, gift, offers, rate, about) come from FragmentListAdapter.
 */
public class Profile extends AppCompatActivity {

    /**
     * onUserData detects Limit stepping from 19 to this value to start the hour-long pause.
     */
    public static final int MAX_LIMIT = 20;
    /**
     * The same pattern GiftAdHandler uses: a 12-hour clock with an AM/PM marker and no seconds, so
     * every stored time is a whole minute.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd hh:mm a";
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    public static final long HOUR = 3600000L;

    public FirebaseFirestore firestore;
    public l userDocRef, bonusTotalRef;
    public Button startButton;
    public View adsWatchButton, limitProgress;
    public TextView pointsAnim;
    public Dialog limitDialog;
    public ProgressDialog waitProgressDialog, bonusProgressDialog, syncProgressDialog;
    public SharedPreferences extraPrefs, tempPrefs, timePrefs;
    public c.d.b.c.a.e0.a_2 rewardedAd;
    public StartAppAd startAppAd;
    public InterstitialAd interstitialAd;
    /**
     * pointsToAdd is chosen anew in each startWork and may be doubled in claimOrRequestBonus
     * before it is awarded. recentFlag is 1 when mTime in clickData is less than an hour old.
     * limitCount keeps the last Limit that was seen.
     */
    public int pointsToAdd, limitCount, recentFlag;
    public long referPoints, referBonus;
    /**
     * rewardedPlacement is the Unity placement that showLimitDialog loads. limitAction keeps the
     * title of the open reward dialog.
     */
    public String workTime, limitAction, rewardedPlacement = "Rewarded_Android";
    public b.i.b.p notifier;
    public FragmentListAdapter pages;
    public WorkLimitDialog workLimitDialog;
    public final Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // With auth.f null there is no document to open, so the activity hands over to
        // MainActivity and returns before any view or field is set up.
        if (auth.f == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_profile);
        firestore = FirebaseFirestore.c();
        userDocRef = firestore.a("users_all").c(auth.f.u());
        bonusTotalRef = firestore.a("All Bonus").c("Bonus Total");
        extraPrefs = getSharedPreferences("extraData", Context.MODE_PRIVATE);
        tempPrefs = getSharedPreferences("clickData", Context.MODE_PRIVATE);
        timePrefs = getSharedPreferences("bonusData", Context.MODE_PRIVATE);
        notifier = new b.i.b.p(this);
        // Notification channels exist only from Android O (API 26) on; on older versions no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifier.g.createNotificationChannel(new NotificationChannel("channel1", "Bonus",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // Created once and reused by showLimitDialog; onUserData checks isShowing on it, so
        // repeated snapshots do not stack refer dialogs.
        limitDialog = new Dialog(this);
        pointsAnim = findViewById(R.id.points_anim);
        startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(v -> startWork());
        findViewById(R.id.redeem_btn).setOnClickListener(v -> startActivity(new Intent(this, Redeem.class)));
        findViewById(R.id.refer_btn).setOnClickListener(v -> startActivity(new Intent(this, Refer.class)));
        findViewById(R.id.offer_btn).setOnClickListener(v -> {
            g.a_2 offers = alert("Offers", "Complete offers to earn more points", "Open",
                    new ProfileDialogClickListener(this));
            offers.a.j = "Cancel";
            offers.a.k = new DismissDialogListener(this);
            offers.b();
        });
        findViewById(R.id.exit_btn).setOnClickListener(new FinishClickListener(this));

        pages = new FragmentListAdapter(getSupportFragmentManager());
        pages.fragments.add(new ProfileFragment());
        pages.fragments.add(new GiftFragment());
        pages.fragments.add(new OfferFragment());
        pages.fragments.add(new RateFragment());
        pages.fragments.add(new AboutFragment());
        ViewGroup container = findViewById(R.id.page_container);
        int[] tabs = {R.id.nav_dashboard, R.id.nav_gift, R.id.nav_offers, R.id.nav_rate, R.id.nav_about};
        // page copies i into an effectively final local, so each lambda keeps its own index, from
        // 0 for the dashboard to 4 for about.
        for (int i = 0; i < tabs.length; i++) {
            int page = i;
            findViewById(tabs[i]).setOnClickListener(v -> pages.setPrimaryItem(container, page));
        }
        // The dashboard is shown first; switching tabs replaces the view in container, as
        // PagesTest checks.
        pages.setPrimaryItem(container, 0);

        // value is cast to m and passed on only when it is non-null and a() is true; error is not
        // examined.
        userDocRef.a(new n() {
            @Override
            public void a(Object value, r error) {
                if (value != null && ((m) value).a()) {
                    onUserData((m) value);
                }
            }
        });
        checkInternet();
        UnityAds.initialize(this, "UNITY_GAME_ID", true, new ProfileUnityInitListener(this));
        // the first ad loads behind the wait dialog
        startAppAd = new StartAppAd(this);
        waitProgressDialog = progress(this, R.layout.wait_dialog);
        // Runs immediately here, whereas scheduleAdLoad posts the same loader 7000 ms later.
        new ProfileAdLoader(this).run();
    }

    public void onUserData(m doc) {
        // previous holds the Limit from the last snapshot (0 before the first), so a step from 19
        // to 20 can be told apart from a later snapshot that is already at 20.
        int previous = limitCount;
        limitCount = doc.f("Limit").intValue();
        workTime = (String) doc.c("Time");
        Long refers = doc.f("ReferSMS");
        // For example, ReferSMS 3 gives 300 points and 3 bonus. The dialog is skipped while the
        // reward dialog is open, and each snapshot with ReferSMS above 0 offers it again.
        if (refers != null && refers > 0 && !limitDialog.isShowing()) {
            referPoints = refers * 100;
            referBonus = refers;
            showLimitDialog(this, R.drawable.xxlogo, "Refer Bonus", "You get " + referPoints
                    + " points and " + referBonus + " bonus for your refers");
        }
        // Only the snapshot that moves Limit up from 19 writes a fresh Time. A start with Limit
        // already at 20 or more keeps the stored Time and goes straight to the check.
        if (limitCount >= MAX_LIMIT) {
            if (previous == MAX_LIMIT - 1) {
                // the work has just been finished: the hour counts from now
                workTime = new SimpleDateFormat(TIME_FORMAT).format(new Date());
                Map<String, Object> time = new HashMap<>();
                time.put("Time", workTime);
                userDocRef.e(time);
            }
            // Called on every snapshot at or above the limit; workLimitDialog keeps the repeats
            // from adding anything.
            checkWorkLimit();
        }
    }

    /**
     * Within the hour after Time work stays stopped behind WorkLimitDialog; after it Limit is reset.
     */
    public void checkWorkLimit() {
        // elapsed returns Long.MAX_VALUE for a missing or unreadable Time, so left turns negative
        // and Limit is reset at once. For example, a Time 40 minutes old gives left = 3,600,000 −
        // 2,400,000 = 1,200,000 ms.
        long left = HOUR - elapsed(workTime);
        if (left > 0) {
            // workLimitDialog also works as a guard: while it is non-null, neither a second dialog
            // nor a second delayed re-check is posted.
            if (workLimitDialog == null) {
                alert("Work finished", "You have reached today's work limit. Come back after one hour.",
                        "Okay", new DisableButtonDialogListener(this)).b();
                workLimitDialog = new WorkLimitDialog();
                workLimitDialog.show(getSupportFragmentManager(), "work_limit");
                // The method runs again once left has passed; by then the elapsed time has
                // normally reached HOUR, so the else branch resets Limit.
                new Handler().postDelayed(this::checkWorkLimit, left);
            }
        } else {
            // Cleared so that reaching MAX_LIMIT again shows the dialog again.
            workLimitDialog = null;
            Map<String, Object> reset = new HashMap<>();
            reset.put("Limit", 0);
            // Limit is written back as 0, and ProfileResetListener receives the result of that
            // write.
            userDocRef.e(reset).c(new ProfileResetListener(this));
        }
    }

    public void startWork() {
        // nextInt(10) gives 0 to 9, so each work step is worth 1 to 10 points.
        pointsToAdd = 1 + random.nextInt(10);
        // Taken from mTime in clickData before any ad is shown; a missing mTime gives 0.
        recentFlag = isTimeWithinHour() ? 1 : 0;
        // The interstitial is used only once it reports loaded; otherwise the StartApp ad is
        // shown, with ProfileAdDisplayListener receiving its events.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startAppAd.showAd(new ProfileAdDisplayListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ad clicked at work 10 to 14 gives a bonus when the user stayed away two minutes
        if ("2".equals(tempPrefs.getString("mClick", null))) {
            // The flag is removed before the wait is judged, so one click gets exactly one
            // verdict, pass or fail.
            tempPrefs.edit().remove("mClick").apply();
            // 120000 ms is two minutes. A missing mTime makes elapsed return Long.MAX_VALUE, which
            // counts as having waited.
            if (elapsed(tempPrefs.getString("mTime", null)) < 120000L) {
                Toast.makeText(getApplicationContext(), "Wrong work you didn't wait", Toast.LENGTH_SHORT).show();
            } else {
                addBonusTotal(this, 1L);
                showResultDialog(R.drawable.ic_check_ok, "Success", "You are get 1 bonus");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only warns and leaves the prefs unchanged, so the verdict still waits for onResume.
        if ("2".equals(tempPrefs.getString("mClick", null))
                && elapsed(tempPrefs.getString("mTime", null)) < 120000L) {
            Toast.makeText(getApplicationContext(), "Wait there 2 minute for get bonus", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Milliseconds since a time stored in TIME_FORMAT, or Long.MAX_VALUE when there is none.
     */
    public static long elapsed(String time) {
        // A null or unparsable string ends in the catch. A stored time in the future gives a
        // negative result, which every caller treats as recent.
        try {
            return System.currentTimeMillis() - new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    // an ad was clicked within the last hour
    public boolean isTimeWithinHour() {
        // A missing mTime gives Long.MAX_VALUE, so the result is false.
        return elapsed(tempPrefs.getString("mTime", null)) < HOUR;
    }

    // the extra bonus was taken within the last 20 minutes
    public boolean isBonusOnCooldown() {
        // 1200000 ms is 20 minutes.
        return elapsed(timePrefs.getString("mBonus", null)) < 1200000L;
    }

    public void vibrate() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    }

    public void addPointsAndAnimate() {
        firestore.e(new AddPointsTransaction(this, (long) pointsToAdd));
        // The label shows the same pointsToAdd that was given to AddPointsTransaction, for example
        // "+7 points", and is set without waiting on the transaction.
        pointsAnim.setText("+" + pointsToAdd + " points");
        pointsAnim.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
    }

    public void showResultDialog(int icon, String title, String message) {
        g.a_2 result = alert(title, message, "Okay", new DismissDialogListener(this));
        result.a.c = icon;
        result.b();
    }

    public void checkOfferAvailable() {
        startActivity(new Intent(this, Offer.class));
    }

    public void checkInternet() {
        // Reuses MainActivity's static check. Retry goes to ProfileRetryListener, which calls this
        // method again until the device is online.
        if (!MainActivity.connected(this)) {
            alert("No internet connection", "Please check your connection and retry", "Retry",
                    new ProfileRetryListener(this)).b();
        }
    }

    /**
     * Returns the builder without showing it, so callers can add a second button before calling
     * b(), as the offer button does.
     */
    public g.a_2 alert(String title, String message, String button, DialogInterface.OnClickListener listener) {
        g.a_2 dlgAlert = new g.a_2(this);
        dlgAlert.a.n = false;
        dlgAlert.a.e = title;
        dlgAlert.a.g = message;
        dlgAlert.a.h = button;
        dlgAlert.a.i = listener;
        return dlgAlert;
    }

    /**
     * show() comes before setContentView, as in GiftAdHandler, so the custom layout is not
     * replaced by the default one.
     */
    public static ProgressDialog progress(Profile p, int layout) {
        ProgressDialog dialog = new ProgressDialog(p);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setIndeterminate(true);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        return dialog;
    }

    // at limits 5 and 18 the next ad is an Audience Network interstitial
    public static void loadInterstitialAd(Profile p) {
        p.interstitialAd = new InterstitialAd(p, "FAN_PLACEMENT_ID");
        p.interstitialAd.setAdListener(new ProfileAdListener(p));
        p.interstitialAd.loadAd();
    }

    public static void scheduleAdLoad(Profile p) {
        // The same 7000 ms delay that GiftAdHandler waits before its reload.
        new Handler().postDelayed(new ProfileAdLoader(p), 7000);
    }

    public static void showProgressDialog(Profile p) {
        p.bonusProgressDialog = progress(p, R.layout.my_progress);
    }

    public static void showBonusToast(Profile p) {
        Toast.makeText(p.getApplicationContext(), "Bonus: click an ad at work 10 to 14 and wait 2 minutes",
                Toast.LENGTH_SHORT).show();
    }

    public static void addUserPoints(Profile p, long amount) {
        p.firestore.e(new AddPointsTransaction(p, amount));
    }

    // the user's Bonus and All Bonus/Bonus Total change together
    public static void addBonusTotal(Profile p, long amount) {
        p.firestore.e(new AddBonusTransaction(p, amount));
        // Both transactions get the same amount. In PagesTest, a bonus of 1 raises the user's
        // Bonus from 5 to 6 and Bonus Total from 50 to 51.
        p.firestore.e(new AddExtraBonusTransaction(p, amount));
    }

    /**
     * The reward dialog: a rewarded ad (AdMob, or Unity when AdMob has none) claims the bonus, the
     * confirm button takes the plain reward after its countdown, close leaves it.
     */
    public static void showLimitDialog(Profile p, int icon, String title, String message) {
        // The title doubles as the action key: claimOrRequestBonus passes it on, and "Bonus Extra"
        // is the title that doubles the points.
        p.limitAction = title;
        View view = p.getLayoutInflater().inflate(R.layout.limit_dialog, null);
        ((ImageView) view.findViewById(R.id.limit_icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.limit_title)).setText(title);
        ((TextView) view.findViewById(R.id.limit_message)).setText(message);
        p.limitProgress = view.findViewById(R.id.limit_progress);
        p.adsWatchButton = view.findViewById(R.id.ads_watch_btn);
        p.adsWatchButton.setOnClickListener(new ShowAdClickListener(p, title));
        Button confirm = view.findViewById(R.id.confirm_btn);
        confirm.setOnClickListener(new RewardClickListener(p, title));
        // CountdownButton is given 5000 ms in 1000 ms steps on the confirm button.
        new CountdownButton(p, 5000, 1000, confirm).start();
        view.findViewById(R.id.close_btn).setOnClickListener(new DismissAdClickListener(p, p.limitDialog));
        p.limitDialog.setContentView(view);
        p.limitDialog.setCancelable(false);
        p.limitDialog.show();
        // Nulled before the new request, so no ad from an earlier dialog is carried over.
        p.rewardedAd = null;
        c.d.b.c.a.e0.a_2.a(p, "ca-app-pub-0000000000000000/0000000000", new f_2(new f_2.a_2()),
                new ProfileAdLoadCallback(p));
        UnityAds.load(p.rewardedPlacement);
    }

    // a rewarded video watched to its end claims the dialog's reward, the extra bonus doubled
    public static void claimOrRequestBonus(Profile p) {
        // Doubling happens before the click is simulated, so 6 points become 12.
        if (p.limitAction.equals("Bonus Extra")) {
            p.pointsToAdd *= 2;
        }
        // Follows RewardClickListener's own path by calling onClick directly, with the watch
        // button as the view.
        new RewardClickListener(p, p.limitAction).onClick(p.adsWatchButton);
    }
}
