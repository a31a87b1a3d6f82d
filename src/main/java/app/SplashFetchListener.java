package app;

import android.view.View;

import com.galvetor.beblast.R;
import com.galvetor.beblast.Splash;

import java.io.File;

public class SplashFetchListener implements c.b.c.o.b_2<String> {
    public final Splash splash;

    public SplashFetchListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(c.b.c.n<String> response) {
        // check internet was connected
        if (splash.detailsShown) {
            // internet connected
            splash.welcomeStatus.setText("GETTING CONNECTION DETAILS");

            c.b.c.o requestQueue = b.s.a_2.z(splash);
            // clear the queue's disk cache so fresh data is fetched
            c.b.c.w.d_2 cache = (c.b.c.w.d_2) requestQueue.e;
            synchronized (cache) {
                File[] files = ((c.b.c.w.j) cache.c_4).a().listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                cache.a.clear();
                cache.b = 0L;
                c.b.c.u.b("Cache cleared.");
            }

            // request the app data (method 0 is GET)
            requestQueue.a(new c.b.c.w.i(0, splash.appDataUrl,
                    new SplashReadyListener(splash), new SplashFailListener(splash)));

            // parse the app data once the request has finished
            UpdateCheckListener listener = new UpdateCheckListener(splash);
            synchronized (requestQueue.j) {
                requestQueue.j.add(listener);
            }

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
                    Splash.fetchAppDetails(splash);

                }
            });

        }
    }

}
