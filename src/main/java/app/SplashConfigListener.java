/*
 * Success handler for a Volley string request. It stores the response body in splash.appData and
 * sets splash.connected to true, which SplashFetchListener reads.
 */
package app;

import com.android.volley.Response;
import com.galvetor.beblast.Splash;

public class SplashConfigListener implements Response.Listener<String> {
    public final Splash splash;

    public SplashConfigListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {
        splash.appData = response;
        splash.connected = true;
    }
}
