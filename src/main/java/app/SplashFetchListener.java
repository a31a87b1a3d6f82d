/*
 * Runs when the first request finishes and branches on splash.connected. When connected, it makes
 * a new Volley queue, clears its cache, and sends a GET to splash.appDataUrl whose callbacks set
 * dataFetched. It then registers UpdateCheckListener on that queue to act once the request ends.
 * Otherwise it shows a red no-connection message and turns the status text into a retry control.
 */
package app;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galvetor.beblast.R;
import com.galvetor.beblast.Splash;

public class SplashFetchListener implements RequestQueue.RequestFinishedListener<String> {
    public final Splash splash;

    public SplashFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onRequestFinished(Request<String> request) {
        // check internet was connected
        if (splash.connected) {
            // internet connected
            splash.welcomeStatus.setText("GETTING CONNECTION DETAILS");

            // A fresh queue per call means the finished listener added below is attached only to
            // this queue and its one request.
            RequestQueue requestQueue = Volley.newRequestQueue(splash);
            // clear the queue's disk cache so fresh data is fetched
            requestQueue.getCache().clear();

            // request the app data
            requestQueue.add(new StringRequest(Request.Method.GET, splash.appDataUrl,
                    new SplashReadyListener(splash), new SplashFailListener(splash)));

            // parse the app data once the request has finished
            requestQueue.addRequestFinishedListener(new UpdateCheckListener(splash));

        } else {
            // failed connection
            // show error connection on welcome
            splash.welcomeStatus.setText("No internet Connection\n" +
                    "please retry");
            splash.welcomeStatus.setTextColor(splash.getResources().getColor(R.color.red));
            splash.welcomeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    splash.welcomeStatus.setTextColor(splash.getResources().getColor(R.color.green));
                    // Each tap turns the text green and reruns the whole fetch; the listener stays
                    // set, so every tap starts another attempt.
                    Splash.fetchAppDetails(splash);

                }
            });

        }
    }

}
