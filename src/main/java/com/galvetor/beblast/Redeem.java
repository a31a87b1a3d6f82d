/*
 * Shows the user's points, lets them pick one of four payout methods from a one-column list,
 * checks the entered account (an email for Paypal, a number otherwise) and hands account, amount,
 * method and bonus to a "Redeem" reference built from the user id. RedeemSelectListener fills the
 * withInclude panel, hides the list and stores method for the submit handler. onStart keeps points
 * and bonus current through a listener on the user's document, onStop removes it, and submitRedeem
 * turns them and rate into the amount. The back button, system back and the alert's Okay button
 * all close an open panel first.
 */
package com.galvetor.beblast;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.RedeemAdLoadCallback;
import app.RedeemFailureListener;
import app.RedeemSuccessListener;
import app.redeem.callback.RedeemListener;
import app.redeem.model.RedeemItem;
import app.redeem.ui.RedeemAdapter;

import b.b.c.g;

import c.d.b.c.a.f_2;
import c.d.d.p.p;
import c.d.d.w.c0;
import c.d.d.w.l;
import c.d.d.w.m;
import c.d.d.w.n;
import c.d.d.w.r;

import com.facebook.login.x;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state sits in public fields that RedeemSelectListener and the callbacks read and write
 * directly. A selection must set method before the submit button is tapped, and points and bonus
 * must be set before submitRedeem sees a non-null rate.
 */
public class Redeem extends AppCompatActivity {

    public TextView pointsText,methodText;
    public ImageView methodImage,backButton;
    public RecyclerView methodList;
    public Button submitButton;
    public p user;
    public l userDoc;
    public String userId;
    public TextInputLayout textInput;
    public FrameLayout withInclude;
    public List<RedeemItem> methods;
    public RedeemAdapter adapter;
    /**
     * method holds the chosen RedeemItem name and is matched against "Paypal" exactly;
     * accountNumber is the trimmed input sent as NumberEmail.
     */
    public String method,accountNumber;
    public EditText numberInput;
    public int reserved1,reserved2,reserved3;
    public int selectedLogoRes,selectedPoints,selectedIndex;
    public static final int ZERO_CODE = 0;
    public c.d.b.c.a.z.a_2 rewardedAd;
    public ProgressDialog progressDialog;
    /**
     * amount, cashValue and bonusAmount are set only in submitRedeem; points and bonus are set
     * only by the onStart listener, which may leave them null.
     */
    public Long amount,cashValue,bonusAmount,rate,points,bonus;
    public FirebaseFirestore firestore;
    // remove the listeners on the user's document (onStart to onStop) and on the rate
    public Runnable registration, rateRegistration;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        // From API 23 the light status bar flag asks for dark status icons. On API 21 and 22 the
        // app draws the bar background and sets it to black. Older versions keep the default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(
                    getResources().getColor(R.color.black));
        }
        x.f(this, new c.d.b.c.a.x.c_2() {
            @Override
            public void a(c.d.b.c.a.x.b_2 status) {
            }
        });
        f_2 adRequest = new f_2(new f_2.a_2());
        c.d.b.c.a.z.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RedeemAdLoadCallback(Redeem.this));

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        user = mAuth.f;
        firestore = FirebaseFirestore.c();

        // Without a user, userId and userDoc stay null, and onStart finishes the activity before
        // any read.
        if(user != null){
            userId = user.u();
            userDoc = firestore.a("users_all").c(userId);
        }
        else {
            mAuth.e();
        }
        pointsText = findViewById(R.id.redeem_points);
        methodText = findViewById(R.id.method_id);
        methodImage = findViewById(R.id.image_id);
        backButton = findViewById(R.id.back_btn_redeem);
        numberInput = findViewById(R.id.submit_number);
        textInput = findViewById(R.id.text_input);
        submitButton = findViewById(R.id.submit_btn);
        withInclude = findViewById(R.id.with_include);
        methods = new ArrayList<>();
        methodList = findViewById(R.id.redeem_set_recycler);
        adapter = new RedeemAdapter(Redeem.this);
        methodList.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));

        methodList.setAdapter(adapter);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountNumber = numberInput.getText().toString().trim();
                // The "Paypal" literal must match the RedeemItem name added below; every other
                // method goes through the number branch.
                if (method.equals("Paypal")){
                    if (accountNumber.isEmpty()){
                        numberInput.setError("Please Input Email");
                        numberInput.requestFocus();
                    }else if (accountNumber.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")){
                        submitRedeem();
                    }
                    else
                    {
                        numberInput.setError("Please Input Valid Email");
                        numberInput.requestFocus();
                    }
                }else {
                    if (accountNumber.isEmpty()){
                        numberInput.setError("Please Input Number");
                        numberInput.requestFocus();
                    }else if (accountNumber.length() >= 11){
                        submitRedeem();
                    }else {
                        numberInput.setError("Please Input 11 digit Number");
                        numberInput.requestFocus();
                    }
                }

            }
        });



        // Item taps reach this activity only through this listener, which is what sets method for
        // the submit handler.
        adapter.redeemListener = new RedeemSelectListener(this);

        // Items appear in the order they are added. Each name becomes method, so renaming "Paypal"
        // here needs the same change in the submit check.
        methods.add(new RedeemItem("bKash", "You will need written points for bKash",5000, R.drawable.ic_bkash));
        methods.add(new RedeemItem("Paypal", "You will need written points for Paypal",10000, R.drawable.ic_paypal));
        methods.add(new RedeemItem("Nagad", "You will need written points for Nagad",5000, R.drawable.ic_nagad));
        methods.add(new RedeemItem("Mobile Recharge", "You will need written points for Mobile Recharge",1000, R.drawable.ic_mobile));

        adapter.items = methods;
        // notify the adapter's observers that the data changed
        adapter.a.b();

        // These are the same three steps as in onBackPressed and the alert's Okay button: an open
        // panel returns to the list with the input cleared, otherwise the activity closes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withInclude.getVisibility() == View.VISIBLE){
                    withInclude.setVisibility(View.GONE);
                    methodList.setVisibility(View.VISIBLE);
                    numberInput.getText().clear();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // nobody is signed in (onCreate signed out): there is no document to show
        if (userId == null) {
            finish();
            return;
        }
        // userDoc is rebuilt from userId on every start, so the listener targets the current
        // user's document.
        userDoc = firestore.a("users_all").c(userId);
        // The returned Runnable is kept so onStop can run it. Each start overwrites the field, so
        // onStop must already have run the previous one, or that one can no longer be reached.
        registration = userDoc.a(new n() {
            @Override
            public void a(@Nullable Object snapshot,
                                @Nullable r e) {
                m doc = (m) snapshot;

                // points and bonus are assigned before the null check, so a snapshot without
                // Points leaves points null and only logs. The casts need both fields stored as
                // Long.
                if (doc != null && doc.a()) {
                    Object data = doc.c("Points");
                    Object bonusData = doc.c("Bonus");
                    points = (Long) data;
                    bonus = (Long) bonusData;
                    if (data != null) {
                        pointsText.setText(String.valueOf(points));
                    } else {
                        Log.d("beblast", "Current data: null");
                    }
                } else {
                        Log.d("beblast", "Current data: null");

                    }
                }
            });
    }

    @Override
    public void onStop() {
        super.onStop();
        // registration is still null if onStart returned early before ever assigning it, and this
        // check keeps onStop from failing in that case.
        if (registration != null) {
            registration.run();
        }
    }

    /**
     * Derives amount from points, bonus and rate, then hands it on with the account and method.
     * When rate is null it only logs, and any amount from an earlier call is used.
     */
    private void submitRedeem(){

        if (rate != null){
            int userPoints = points.intValue();
            int userBonus = bonus.intValue();
            int redeemRate = rate.intValue();


            // Bonus converts at 20 per rate unit and points at 1000 per rate unit. With bonus 100,
            // points 3000 and rate 10, amountFromBonus is 100/20*10 = 50 and amountFromPoint is
            // 3000/1000*10 = 30. The int cast truncates, so 7/20*10 = 3.5 becomes 3.
            Long amountFromBonus = (long) (int) (userBonus / 20.0 * redeemRate);

            Long amountFromPoint = (long) (int) (userPoints / 1000.0 * redeemRate);

            // the smaller of the two amounts decides what can be redeemed
            if (amountFromBonus >= amountFromPoint){

                // In this branch amountFromPoint is the smaller. With 30 and rate 10, amount =
                // 20.0/10*30 = 60 and cashValue = 1000.0/10*60 = 6000. With rate 0 both amounts
                // are 0, this branch runs, and 20.0/0 times 0 is NaN, which casts to 0.
                amount = (long) (int) (20.0 / redeemRate * amountFromPoint);

                cashValue = (long) (int) (1000.0 / redeemRate * amount);

                bonusAmount = amount;


            }else {

                // In this branch amountFromBonus is the smaller. Bonus 40, points 5000 and rate 10
                // give 20 against 50, so amount = 2.0*20 = 40 and cashValue = 100*40 = 4000.
                amount = (long) (int) (20.0 / redeemRate * amountFromBonus);

                cashValue = (long) (int) (1000.0 / redeemRate * amount);

                bonusAmount = amount;

            }

        }else {
            Log.d("beblast", "data not get");
        }

        // amount is a field, so a value left from an earlier call also passes this check.
        if (amount != null) {
            l docRef = firestore.a("Redeem").c(userId);
            Map<String, Object> docData = new HashMap<>();
            docData.put("NumberEmail", accountNumber);
            docData.put("Amount", amount);
            docData.put("Method", method);
            docData.put("Bonus", bonusAmount);

            // RedeemSuccessListener and RedeemFailureListener both receive this activity, so the
            // outcome is handled through it.
            docRef.d(docData, c0.a)
                    .g(new RedeemSuccessListener(this))
                    .e(new RedeemFailureListener(this));
        } else {
            Log.d("beblast", "Not add data!");
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button: system back first closes an open detail panel and clears the
        // input, and only leaves the screen when the list is showing.
        if (withInclude.getVisibility() == View.VISIBLE){
            withInclude.setVisibility(View.GONE);
            methodList.setVisibility(View.VISIBLE);
            numberInput.getText().clear();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * The adapter reaches this screen through its listener.
     */
    public static class RedeemSelectListener implements RedeemListener {
        public final Redeem redeem;

        public RedeemSelectListener(Redeem redeem) {
            this.redeem = redeem;
        }

        @Override
        public void onRedeemQuerySelect(int position, RedeemItem redeemItem) {

            // Fills the panel from the item, stores its name as method and swaps the list for the
            // panel; the three back paths undo the swap.
            redeem.methodImage.setImageResource(redeemItem.logoResId);
            redeem.methodText.setText(redeemItem.details);
            redeem.method = redeemItem.name;
            redeem.methodList.setVisibility(View.GONE);
            redeem.withInclude.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds an alert from the image, title and message, with one "Okay" button that closes an
     * open panel or otherwise dismisses the dialog.
     */
    public final void showAlert(int image,String title,String message){
        g.a_2 dlgAlert  = new g.a_2(this);
        // the dialog parameters are set directly on the builder's params
        AlertController.b_2 params = dlgAlert.a;
        params.n = false;
        params.e = title;
        params.g = message;
        params.c = image;
        params.h = "Okay";
        params.i = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When the panel is open, the button returns to the list with the input cleared
                // instead of calling dismiss.
                if (withInclude.getVisibility() == View.VISIBLE){
                    withInclude.setVisibility(View.GONE);
                    methodList.setVisibility(View.VISIBLE);
                    numberInput.getText().clear();
                }else {
                    dialog.dismiss();
                }
            }
        };
        dlgAlert.b();
    }
}
