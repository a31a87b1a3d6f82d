package app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvetor.beblast.Splash;

/**
 * Error handler that sets splash.connected to false on any Volley error. SplashFetchListener then
 * shows the red no-connection retry message.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final Splash splash;

    public SplashErrorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        splash.connected = false;
    }
}
