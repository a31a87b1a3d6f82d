/*
 * Shows the user's own referral code and lets them share it. While they have no referrer and at
 * least 10 bonus, it also lets them enter another user's code. onStart keeps myRefer, byRefer and
 * the entry field's visibility in step with a listener on the user's document, and onStop removes
 * it. The invite button submits a code while referInput is visible and opens a share chooser
 * otherwise; the skip text switches between the two. Submitting builds a filter over users_all
 * where MyRefer equals the code, queues a lookup with it and hands the result to
 * ReferCodeListener.
 */
package com.galvetor.beblast;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ReferAdLoadCallback;
import app.ReferCodeListener;

import c.d.b.c.a.f_2;
import c.d.b.c.m.c0;
import c.d.b.c.m.i;
import c.d.d.p.p;
import c.d.d.w.g;
import c.d.d.w.j0.d0;
import c.d.d.w.j0.e0;
import c.d.d.w.j0.e_2;
import c.d.d.w.j0.f0;
import c.d.d.w.j0.g0;
import c.d.d.w.j0.s0;
import c.d.d.w.j0.t0;
import c.d.d.w.l;
import c.d.d.w.l0.d_2;
import c.d.d.w.m;
import c.d.d.w.o0.n;
import c.d.d.w.o0.o;
import c.d.d.w.o0.s;
import c.d.d.w.r;
import c.d.d.w.y;

import com.facebook.login.x;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Refer extends AppCompatActivity {

    public Button inviteButton;
    public ImageView backButton;
    public TextView referCodeText,skipText;
    /**
     * shortCode is the last six characters of uid and is the value handed on when the document has
     * no MyRefer. myRefer and byRefer come from the listener in onStart.
     */
    public String uid,myRefer,shortCode;
    public FirebaseAuth auth;
    public p user;
    public String byRefer,enteredCode;
    public TextInputLayout referInput;
    public c.d.b.c.a.z.a_2 rewardedAd;
    public FirebaseFirestore firestore;
    public ProgressDialog progressDialog;
    // removes the listener on the user's document (onStart to onStop)
    public Runnable registration;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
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
        c.d.b.c.a.z.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new ReferAdLoadCallback(Refer.this));

        auth = FirebaseAuth.getInstance();
        user = auth.f;
        firestore = FirebaseFirestore.c();
        // Without a user, uid and shortCode stay null, and onStart finishes the activity.
        if(user != null){
            uid = user.u();
            // uid must have at least six characters or substring throws; a uid of abcdef123456
            // gives shortCode 123456.
            shortCode = uid.substring(uid.length() - 6);
        }


        referCodeText = findViewById(R.id.refer_code);
        skipText = findViewById(R.id.skip_refer);
        inviteButton = findViewById(R.id.refer_invite_btn);
        backButton = findViewById(R.id.back_btn_refer);
        referInput = findViewById(R.id.submit_refer);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible referInput means submit mode, set by the listener or the skip toggle.
                // Otherwise the button shares the user's own code.
                if (referInput.getVisibility() == View.VISIBLE){
                    // Clearing the old error first means a retry only shows the message for the
                    // current input.
                    referInput.setError(null);
                    enteredCode = referInput.getEditText().getText().toString().trim();
                    if (enteredCode.isEmpty()){
                        referInput.setError("Please Input ReferCode");
                        referInput.requestFocus();
                    }else {
                        // myRefer is filled by the onStart listener. Until it arrives it is null,
                        // equals returns false and the own-code check does not trigger.
                        if (enteredCode.equals(myRefer)){
                            Toast.makeText(getApplicationContext(),"Not allowed own refer code!",Toast.LENGTH_SHORT).show();
                        }else {
                            if (enteredCode != null) {

                                // doc is the users_all reference. Its field a holds the query
                                // state that the checks below read and that the new filter is
                                // added to.
                                y doc = firestore
                                        .a("users_all");

                                // build the filter: MyRefer equals the entered code
                                String code = enteredCode;
                                c.d.d.w.p fieldPath = c.d.d.w.p.a("MyRefer");
                                f0.a_2 opEqual = f0.a_2.EQUAL;
                                f0.a_2 opArrayContains = f0.a_2.ARRAY_CONTAINS;
                                f0.a_2 opArrayContainsAny = f0.a_2.ARRAY_CONTAINS_ANY;
                                f0.a_2 opIn = f0.a_2.IN;
                                f0.a_2 opNotIn = f0.a_2.NOT_IN;
                                c.d.b.d.a_2.V(fieldPath, "Provided field path must not be null.");
                                c.d.b.d.a_2.V(opEqual, "Provided op must not be null.");
                                // Which conversion applies depends on fieldPath.b.v(). Either way,
                                // the string code becomes the value the filter compares against.
                                c.d.e.a.x value = fieldPath.b.v() ? doc.a(code) : doc.b.f.e(code, false);
                                e0 filter = e0.c(fieldPath.b, opEqual, value);
                                f0.a_2 filterOp = filter.a;
                                // When filter.d() holds, the filter must share the query's
                                // existing inequality field and its first orderBy field. Otherwise
                                // an IllegalArgumentException is thrown that names both fields.
                                if (filter.d()) {
                                    c.d.d.w.l0.j inequalityField = doc.a.g();
                                    c.d.d.w.l0.j filterField = filter.c_4;
                                    if (inequalityField != null && !inequalityField.equals(filterField)) {
                                        String error = String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                                                inequalityField.c(), filterField.c());
                                        throw new IllegalArgumentException(error);
                                    }
                                    c.d.d.w.l0.j firstOrderByField = doc.a.c();
                                    if (firstOrderByField != null && !firstOrderByField.equals(filterField)) {
                                        String fieldName = filterField.c();
                                        String error = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                                                fieldName, fieldName, firstOrderByField.c());
                                        throw new IllegalArgumentException(error);
                                    }
                                }
                                // reject operators that cannot be combined with existing filters
                                s0 queryState = doc.a;
                                f0.a_2 opNotEqual = f0.a_2.NOT_EQUAL;
                                int ordinal = filterOp.ordinal();
                                List conflictingOps;
                                // The operator's ordinal chooses which operators may not already
                                // be on the query. Ordinal 3 forbids NOT_EQUAL and NOT_IN, and 6
                                // to 9 forbid the listed sets. Any other ordinal gets an empty
                                // list, so no earlier filter can conflict.
                                if (ordinal != 3) {
                                    switch (ordinal) {
                                        case 6:
                                            conflictingOps = Arrays.asList(new f0.a_2[]{opArrayContains, opArrayContainsAny, opNotIn});
                                            break;
                                        case 7:
                                            conflictingOps = Arrays.asList(new f0.a_2[]{opArrayContains, opArrayContainsAny, opIn, opNotIn});
                                            break;
                                        case 8:
                                            conflictingOps = Arrays.asList(new f0.a_2[]{opArrayContainsAny, opIn, opNotIn});
                                            break;
                                        case 9:
                                            conflictingOps = Arrays.asList(new f0.a_2[]{opArrayContains, opArrayContainsAny, opIn, opNotIn, opNotEqual});
                                            break;
                                        default:
                                            conflictingOps = new ArrayList<>();
                                            break;
                                    }
                                } else {
                                    conflictingOps = Arrays.asList(new f0.a_2[]{opNotEqual, opNotIn});
                                }
                                // The scan walks the existing filters, skips those that are not
                                // e0, and stops at the first whose operator is in the list.
                                // conflictingOp is overwritten for each filter but set to null
                                // when the iterator runs out, so it is non-null only on a hit.
                                // With no existing filters it is null at once.
                                Iterator<f0> iterator = queryState.f.iterator();
                                f0.a_2 conflictingOp;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        conflictingOp = null;
                                        break;
                                    }
                                    f0 existing = iterator.next();
                                    if (!(existing instanceof e0)) {
                                        continue;
                                    }
                                    conflictingOp = ((e0) existing).a;
                                    if (conflictingOps.contains(conflictingOp)) {
                                        break;
                                    }
                                }
                                // A hit on the same operator reports a repeated filter, and a hit
                                // on a different operator names both operators in the message.
                                if (conflictingOp != null) {
                                    if (conflictingOp == filterOp) {
                                        String error = "Invalid Query. You cannot use more than one '" + filterOp.l + "' filter.";
                                        throw new IllegalArgumentException(error);
                                    }
                                    String error = "Invalid Query. You cannot use '" + filterOp.l + "' filters with '" + conflictingOp.l + "' filters.";
                                    throw new IllegalArgumentException(error);
                                }
                                // add the filter to a copy of the query
                                s0 baseQuery = doc.a;
                                // n.c is given each rule with its message: no filter on a document
                                // query, at most one inequality field, and a first orderBy that
                                // matches it.
                                n.c(!baseQuery.i(), "No filter is allowed for document query");
                                c.d.d.w.l0.j newInequality;
                                // newInequality is the filter's field only when filter.d() holds;
                                // null satisfies both following checks.
                                if (filter.d()) {
                                    newInequality = filter.c_4;
                                } else {
                                    newInequality = null;
                                }
                                d_2 existingInequality = baseQuery.g();
                                n.c(existingInequality == null || newInequality == null || existingInequality.equals(newInequality),
                                        "Query must only have one inequality field");
                                n.c(baseQuery.c_4.isEmpty() || newInequality == null || baseQuery.c_4.get(0).b_4.equals(newInequality),
                                        "First orderBy must match inequality field");
                                List filters = baseQuery.f;
                                // The list is copied and a new s0 is built from the base query's
                                // other fields, so doc.a keeps its filters and only filteredQuery
                                // carries the new one.
                                ArrayList newFilters = new ArrayList<>(filters);
                                newFilters.add(filter);
                                s0 filteredState = new s0(baseQuery.g_3, baseQuery.h_3, newFilters, baseQuery.c_4, baseQuery.i, baseQuery.j_3, baseQuery.k, baseQuery.l);
                                FirebaseFirestore queryFirestore = doc.b;
                                y filteredQuery = new y(filteredState, queryFirestore);
                                filteredQuery.b();
                                // run the query once and hand the result to ReferCodeListener
                                i resultSource = new i<>();
                                i registrationSource = new i<>();
                                d0.a_2 listenOptions = new d0.a_2();
                                // All three options on listenOptions are switched on before it is
                                // passed to the query listener.
                                listenOptions.a = true;
                                listenOptions.b = true;
                                listenOptions.c = true;
                                Executor executor = s.b;
                                c.d.d.w.f_2 eventListener = new c.d.d.w.f_2(resultSource, registrationSource, 1);
                                filteredQuery.b();
                                // The event listener is wrapped with the query in g, then with
                                // executor s.b in x. That outer wrapper is what the query listener
                                // and the registration share.
                                g wrappedListener = new g(filteredQuery, eventListener);
                                c.d.d.w.j0.x asyncListener = new c.d.d.w.j0.x<>(executor, wrappedListener);
                                g0 client = filteredQuery.b.h_3;
                                s0 clientQuery = filteredQuery.a;
                                client.b();
                                // queryListener ties together the client query, the options and
                                // the wrapped listener. listenTask, which carries it, is queued on
                                // the client's c_4 queue rather than run here.
                                t0 queryListener = new t0(clientQuery, listenOptions, asyncListener);
                                o asyncQueue = client.c_4;
                                e_2 listenTask = new e_2(client, queryListener);
                                asyncQueue.a(new c.d.d.w.o0.e_2(listenTask));
                                g0 registrationClient = filteredQuery.b.h_3;
                                // This local n0 shadows the Runnable field registration, so onStop
                                // does not run it; it is handed only to registrationSource.
                                c.d.d.w.j0.n0 registration = new c.d.d.w.j0.n0(registrationClient, queryListener, asyncListener);
                                c.d.b.d.a_2.E(null, registration);
                                registrationSource.a.t(registration);
                                c0 resultTask = resultSource.a;
                                ReferCodeListener referCodeListener = new ReferCodeListener(Refer.this);
                                // ReferCodeListener receives this activity and is attached to
                                // resultTask together with c.d.b.c.m.j.a.
                                resultTask.d(c.d.b.c.m.j.a, referCodeListener);
                            }
                        }
                    }
                }else {
                    try {
                        Intent myIntent = new Intent(Intent.ACTION_SEND);
                        myIntent.setType("text/plain");
                        // The share text embeds myRefer as loaded by the listener, plus a store
                        // link built from this package name.
                        String shareBodyText = "Hey download this awesome application  \n\n My Refer :"+myRefer+" \n\n"+ "https://play.google.com/store/apps/details?id=" + getPackageName();
                        myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Try BeBlast for Android!");
                        myIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBodyText);
                        Intent shareIntent = Intent.createChooser(myIntent, "Share with");
                        // The chooser starts with FLAG_ACTIVITY_NEW_TASK. Any exception from
                        // building or starting it is caught and ignored, so the tap then has no
                        // visible effect.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(shareIntent);
                    } catch(Exception e) {   }

                }
            }
        });
        // In submit mode the toggle hides the field and the skip text and relabels the button for
        // sharing. Otherwise it shows the field and relabels the button for submitting, leaving
        // skipText as it is.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (referInput.getVisibility() == View.VISIBLE){
                    inviteButton.setText(R.string.invite_btn);
                    referInput.setVisibility(View.GONE);
                    skipText.setVisibility(View.GONE);
                }else {
                    referInput.setVisibility(View.VISIBLE);
                    inviteButton.setText(R.string.submit_withdraw);
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // nobody is signed in: there is no document to show
        if (uid == null) {
            finish();
            return;
        }
        // The reference is local and captured by the callback, which uses it to hand inviteData
        // on.
        l userDoc = firestore.a("users_all").c(uid);

        // The returned Runnable is kept for onStop. Each start replaces it, so onStop must have
        // run the previous one.
        registration = userDoc.a(new c.d.d.w.n(){
            @Override
            public void a(@Nullable Object snapshot,
                          @Nullable r e) {
                m doc = (m) snapshot;
                // inviteData is rebuilt on every snapshot with shortCode and a ReferSMS of 0, but
                // it is only handed on when MyRefer is missing.
                Map<String, Object> inviteData = new HashMap<>();
                inviteData.put("MyRefer", shortCode);
                inviteData.put("ReferSMS", 0);
                if (doc != null && doc.a()) {
                    // The casts need MyRefer and ByRefer stored as strings. A missing field gives
                    // null, which drives the branches below.
                    myRefer = (String) doc.c("MyRefer");
                    byRefer = (String) doc.c("ByRefer");
                    // Bonus must be present and its text must be a whole number. A stored 12 gives
                    // 12, a missing field throws NullPointerException, and 12.0 throws
                    // NumberFormatException.
                    int bonusData = Integer.parseInt(doc.c("Bonus").toString());
                    if (myRefer != null) {
                        referCodeText.setText(myRefer);
                    } else {
                        // Without MyRefer the code text is left unchanged, and inviteData goes to
                        // userDoc.d with c0.b.
                        userDoc.d(inviteData, c.d.d.w.c0.b);
                    }
                    // A user who already has a referrer never sees the entry field, whatever their
                    // bonus.
                    if (byRefer != null){
                        referInput.setVisibility(View.GONE);
                        skipText.setVisibility(View.GONE);
                        inviteButton.setText(R.string.invite_btn);
                    }else {
                        // The entry field needs at least 10 bonus. At 10 it appears with the skip
                        // text and the submit label; at 9 both are hidden and the invite label
                        // shows.
                        if (bonusData >= 10){
                            referInput.setVisibility(View.VISIBLE);
                            skipText.setVisibility(View.VISIBLE);
                            inviteButton.setText(R.string.submit_withdraw);
                        }else {
                            referInput.setVisibility(View.GONE);
                            skipText.setVisibility(View.GONE);
                            inviteButton.setText(R.string.invite_btn);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the document listener. The check covers a stop after onStart returned early
        // while the field was still null.
        if (registration != null) {
            registration.run();
        }
    }
}
