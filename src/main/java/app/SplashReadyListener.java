/*
 * Volley listener that marks the given Splash as fetched once any string response arrives.
 */
package app;

import com.android.volley.Response;
import com.galvetor.beblast.Splash;

public class SplashReadyListener implements Response.Listener<String> {
    public final Splash splash;

    public SplashReadyListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {
        // The response body is ignored; only this flag records arrival.
        splash.dataFetched = true;

    }
}
