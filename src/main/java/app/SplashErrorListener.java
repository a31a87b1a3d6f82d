package app;

import com.galvetor.beblast.Splash;

public class SplashErrorListener implements c.b.c.p.a_2 {
    public final Splash splash;

    public SplashErrorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(c.b.c.t error) {
        splash.detailsShown = false;
    }
}
