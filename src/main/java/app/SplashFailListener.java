package app;

import com.galvetor.beblast.Splash;

public class SplashFailListener implements c.b.c.p.a_2 {
    public final Splash splash;

    public SplashFailListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(c.b.c.t error) {

        splash.dataFetched = false;
    }
}
