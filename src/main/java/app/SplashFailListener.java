package app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvetor.beblast.Splash;

/**
 * Error handler for the app data request that SplashFetchListener sends. It sets
 * splash.dataFetched to false, so UpdateCheckListener shows an error instead of moving on.
 */
public class SplashFailListener implements Response.ErrorListener {
    public final Splash splash;

    public SplashFailListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        splash.dataFetched = false;
    }
}
