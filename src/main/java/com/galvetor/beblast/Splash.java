package com.galvetor.beblast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.SplashConfigListener;
import app.SplashErrorListener;
import app.SplashFetchListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update screen: fetches the remote app data file and shows its size, description and version.
 * Update opens the store page and Later closes the screen.
 */
public class Splash extends AppCompatActivity {

    // App Data Details
    public TextView welcomeTitle;
    public TextView welcomeApp;
    public TextView welcomeDescription;
    public TextView welcomeVersion;
    public TextView welcomeSize;
    public TextView welcomeAvailable;
    public TextView welcomeStatus;

    // App data: the file fetched by the connection check, and its address
    public String appData;
    public String appDataUrl;

    // Flags
    public boolean connected = false;
    /**
     * Set only after every field has parsed. The finished listener reads it to choose between the
     * ready status and the error status.
     */
    public boolean dataFetched = false;

    // Animates views with specified animation
    public void showWithAnimation(Context context, int viewId, int animationId, boolean flag) {
        // Find and show the view
        View view = findViewById(viewId);
        // INVISIBLE keeps the view's layout space. The animation runs whichever flag is passed.
        if (flag) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

        // Load animation and start it
        view.startAnimation(AnimationUtils.loadAnimation(context, animationId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Style the status bar on Android 5.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons need API 23, so this branch runs only from Marshmallow on.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and 22 the icons stay light, so the bar is painted black instead.
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }

        // App Data URL
        appDataUrl = System.getProperty("beblast.appDataUrl",
                "https://raw.githubusercontent.com/sample-dev/sample-app/main/appData");

        // Disable StartApp Splash ad
        StartAppAd.disableSplash();

        // Get references to the views in the layout of the Update Screen
        welcomeStatus = (TextView) findViewById(R.id.tv_welcome_status);
        welcomeApp = (TextView) findViewById(R.id.tv_welcome_app);
        welcomeTitle = (TextView) findViewById(R.id.tv_welcome_title);
        welcomeAvailable = (TextView) findViewById(R.id.tv_welcome_available);
        welcomeDescription = (TextView) findViewById(R.id.tv_welcome_description);
        welcomeSize = (TextView) findViewById(R.id.tv_welcome_size);
        welcomeVersion = (TextView) findViewById(R.id.tv_welcome_version);
        Button updateBtn = (Button) findViewById(R.id.btn_welcome_update);
        Button laterBtn = (Button) findViewById(R.id.btn_welcome_later);

        /*
         * Display the loading section using animation
         */
        showWithAnimation(Splash.this, R.id.ll_welcome_loading,
                R.anim.slide_up, true);

        // Wait for the animation and then display detail fields
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 500 ms after the loading slide begins. The fetch starts
                // only here, after the details section is shown.
                showWithAnimation(Splash.this, R.id.ll_welcome_details,
                        R.anim.slide_up, true);

                fetchAppDetails(Splash.this);
            }
        }, 500);

        /*
         * Set Update button to open the app's page in Google Play
         */
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prepare intent for Google Play
                Intent playIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                try {
                    // Open Google Play
                    startActivity(playIntent);
                } catch (Exception e) {
                    /*
                     * Use the web link to open Google Play if the
                     * market scheme (market://) can't be opened
                     */
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        });

        /*
         * Set Later button to close this screen
         */
        laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition must come directly after finish() to replace the
                // default exit animation.
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            }
        });
    }

    /**
     * Needs onCreate to have bound the views and set appDataUrl first. Volley delivers both
     * listeners on the main thread, so they may touch views directly.
     */
    public static void fetchAppDetails(final Splash updateActivity) {
        updateActivity.welcomeStatus.setText("GETTING APP DETAILS");
        RequestQueue queue = Volley.newRequestQueue(updateActivity);

        // Drop any cached copy so the data file is fetched again
        queue.getCache().remove(updateActivity.appDataUrl);

        // Request data file
        final Response.Listener<String> successListener = new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                try {
                    // Extract the JSON data for the update screen fields
                    JSONObject updateInfo = new JSONObject(response).getJSONObject("applicationVersions");
                    String updateSize = updateInfo.getString("updateSize");
                    String updateDescription = updateInfo.getString("updateDescription");
                    String updateVersion = updateInfo.getString("updateVersion");

                    // Set data in the update screen fields
                    updateActivity.welcomeSize.setText(updateSize + "MB");
                    updateActivity.welcomeDescription.setText(updateDescription);
                    updateActivity.welcomeVersion.setText("v" + updateVersion);

                    // Show app details fields
                    updateActivity.welcomeSize.setVisibility(View.VISIBLE);
                    updateActivity.welcomeVersion.setVisibility(View.VISIBLE);
                    updateActivity.welcomeAvailable.setVisibility(View.VISIBLE);

                    // Set status to complete
                    updateActivity.welcomeStatus.setText("READY TO UPDATE!");

                    // Set found app data flag to true
                    updateActivity.dataFetched = true;
                } catch (JSONException e) {
                    // Set Error state
                    updateActivity.welcomeStatus.setText("NO UPDATES AVAILABLE");
                }
            }
        };

        // Request to app data url
        StringRequest request = new StringRequest(Request.Method.GET,
                updateActivity.appDataUrl, successListener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("Splash", error.toString());

                        // Network and HTTP errors end here, and dataFetched stays false.
                        updateActivity.welcomeStatus.setText("NO UPDATES AVAILABLE");
                    }
                });

        // Add request to the request queue
        queue.add(request);
        // Attach a listener that runs once the app data request has finished
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // Show the error state when no usable data arrived
                if (!updateActivity.dataFetched) {
                    updateActivity.welcomeStatus.setText("NO UPDATES AVAILABLE");
                }

                // Then check the connection and the installed version (SplashFetchListener), on a
                // queue of its own so that this listener does not run again
                RequestQueue configQueue = Volley.newRequestQueue(updateActivity);
                configQueue.add(new StringRequest(Request.Method.GET, updateActivity.appDataUrl,
                        new SplashConfigListener(updateActivity), new SplashErrorListener(updateActivity)));
                configQueue.addRequestFinishedListener(new SplashFetchListener(updateActivity));
            }
        });
    }

}
