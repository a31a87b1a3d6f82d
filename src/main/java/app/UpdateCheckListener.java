/*
 * Runs when the app data request ends and decides whether the splash screen moves on. It parses
 * splash.appData as JSON, takes the first entry of the update array as the latest release, and
 * reads the installed package's versionName. It shows these with the release's title,
 * availability, description and size in the welcome views. Each step catches its own exceptions,
 * so a failed step leaves its values at the text NULL. Only when dataFetched is true and a version
 * was read are versions compared.
 */
package app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.galvetor.beblast.MainActivity;
import com.galvetor.beblast.R;
import com.galvetor.beblast.Splash;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateCheckListener implements RequestQueue.RequestFinishedListener<String> {
    public final Splash splash;

    public UpdateCheckListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onRequestFinished(Request<String> request) {

        // NULL marks a value that was not read, and the check near the end relies on verName
        // keeping it when parsing fails.
        String appverName = "NULL";
        String verName = "NULL";
        String title = "NULL";
        String available = "NULL";
        String description = "NULL";
        String size = "NULL";
        try {
            // get data of ads
            new JSONObject(splash.appData).getString("ads");
        } catch (Exception e) {
            Log.d("BeBlast", "not" + e);
        }
        try {
            // get data of the latest application version
            JSONArray updates = new JSONObject(splash.appData).getJSONArray("update");

            // An empty array throws here and leaves all five fields at NULL; a missing key later
            // on keeps the fields read before it.
            JSONObject latest = updates.getJSONObject(0);

            verName = latest.getString("version");
            title = latest.getString("title");
            available = latest.getString("available");
            description = latest.getString("description");
            size = latest.getString("size");
        } catch (Exception e) {
            Log.d("BeBlast", "not" + e);
        }

        try {
            PackageInfo info = splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0);
            appverName = info.versionName;
            if (appverName.isEmpty()) { // fall back when the version name is empty
                appverName = "0.0.0";
            }

        } catch (Exception e) {
            Log.d("BeBlast", "not" + e);
        }

        // fill the update details view

        splash.welcomeApp.setText("App version : " + appverName);
        splash.welcomeTitle.setText(title);
        splash.welcomeAvailable.setText(available);
        splash.welcomeDescription.setText(description);
        splash.welcomeSize.setText(size);
        splash.welcomeVersion.setText("App version : " + verName);

        // continue only when the app data request succeeded and named a version
        if (splash.dataFetched && !verName.equals("NULL")) {
            // The comparison is exact text, so an installed 1.2 against a listed 1.2.0 counts as
            // different and shows the update details.
            if (appverName.equals(verName)) {
                // up to date: go to main activity
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(splash, MainActivity.class);
                        splash.startActivity(intent);
                        splash.finish();
                        splash.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    }
                }, 1000);

            } else {
                // show update details
                splash.showWithAnimation(splash, R.id.ll_welcome_loading, R.anim.fade_out_500, false);
                // The update panel slides in 500 ms after the loading panel starts fading out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splash.showWithAnimation(splash, R.id.ll_update_details, R.anim.slide_up, true);
                    }
                }, 500);

            }
        } else {
            // error open application
            splash.welcomeStatus.setText("Error open application");
        }


    }
}
