package app;

import com.galvetor.beblast.Splash;

public class SplashReadyListener implements c.b.c.p.b_2 {
    public final Splash splash;

    public SplashReadyListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(Object response) {
        splash.dataFetched = true;

    }
}
