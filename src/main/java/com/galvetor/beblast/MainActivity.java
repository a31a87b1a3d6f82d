/*
 * Runs sign-in. onCreate wires the login button so that a Facebook token is turned into a Firebase
 * credential, with SignInCredentialListener taking the result, and it creates a tracker tied to
 * the token. When the device is online and auth.f is already set, the button is bypassed: userData
 * gets its starting values and the user's document is read behind a progress dialog. The static
 * helpers take the activity as an argument, so listeners and Profile can call them.
 */
package com.galvetor.beblast;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.DialogDismissListener;
import app.DocumentExistsListener;
import app.MainActivityDialogListener;
import app.MainActivityStateListener;
import app.SignInCredentialListener;

import b.b.c.g;

import c.d.d.p.p;
import c.d.d.w.l;

import com.facebook.login.widget.LoginButton;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in screen: the user signs in with Facebook, then to FirebaseAuth with that token. A signed-in
 * user goes on to Profile, whose users_all document is created on the first sign-in.
 */
public class MainActivity extends AppCompatActivity {

    public FirebaseAuth auth;
    public p currentUser;
    public ProgressDialog progressDialog;
    public MainActivityStateListener tracker;
    /**
     * This single final map is cleared and refilled by storeUserEmail, and the same instance is
     * handed to DocumentExistsListener, which sees whatever it holds when the read completes.
     */
    public final Map<String, Object> userData = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        auth = FirebaseAuth.getInstance();
        // signs the user out when the Facebook token goes
        tracker = new MainActivityStateListener(this);

        LoginButton loginButton = findViewById(R.id.login_button);
        loginButton.registerCallback(token -> auth
                .signInWithCredential(FacebookAuthProvider.getCredential(token.getToken()))
                .c(new SignInCredentialListener(this)));

        // isNetworkAvailable runs first, so when the device is offline the retry alert appears,
        // auth.f is never checked and no progress dialog is shown.
        if (isNetworkAvailable() && auth.f != null) {
            // already signed in
            currentUser = auth.f;
            storeUserEmail(this, currentUser);
            showProgress(this);
        }
    }

    @Override
    public void onDestroy() {
        // The tracker is stopped before super.onDestroy, so the listener built with this activity
        // does not keep running after it.
        tracker.stopTracking();
        super.onDestroy();
    }

    /**
     * Static so that Profile can reuse it. A null active network counts as offline, and so does a
     * network that exists but is not connected.
     */
    public static boolean connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkAvailable() {
        if (connected(this)) {
            return true;
        }
        // The offline branch builds an alert whose Retry button goes to MainActivityDialogListener
        // and whose Cancel button goes to DialogDismissListener. It returns false right after b()
        // without waiting, and the user's choice arrives later through those listeners.
        g.a_2 dlgAlert = new g.a_2(this);
        dlgAlert.a.n = false;
        dlgAlert.a.e = "No internet connection";
        dlgAlert.a.g = "Please check your connection and retry";
        dlgAlert.a.h = "Retry";
        dlgAlert.a.i = new MainActivityDialogListener(this);
        dlgAlert.a.j = "Cancel";
        dlgAlert.a.k = new DialogDismissListener(this);
        dlgAlert.b();
        return false;
    }

    /**
     * Prepares the starting fields of the user's document, or reports a failed sign-in (null).
     */
    public static void storeUserEmail(MainActivity activity, p user) {
        // The map is cleared first, even when user is null, so no fields from an earlier call
        // survive into the next read.
        activity.userData.clear();
        if (user == null) {
            Toast.makeText(activity.getApplicationContext(), "Sign in failed", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.userData.put("email", user.getEmail());
        // Counters are stored as long values (0L, not int 0); MainActivityTest reads them back as
        // 0L.
        activity.userData.put("Points", 0L);
        activity.userData.put("Bonus", 0L);
        activity.userData.put("Limit", 0L);
        activity.userData.put("TotalWithdraw", 0L);
        activity.userData.put("ReferSMS", 0L);
        activity.userData.put("Time", "");
    }

    /**
     * Reads users_all/{uid}; DocumentExistsListener creates it when missing and opens Profile.
     */
    public static void showProgress(MainActivity activity) {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Signing in…");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        // currentUser must be set before this call, because u() is called on it to name the
        // document under users_all.
        l docRef = FirebaseFirestore.c().a("users_all").c(activity.currentUser.u());
        // The progress dialog stays up until DocumentExistsListener handles the read;
        // MainActivityTest shows that a failed read dismisses it and shows a "Sign in failed"
        // toast without opening Profile.
        docRef.c().c(new DocumentExistsListener(activity, docRef, activity.userData));
    }
}
