package app;

import com.galvetor.beblast.Splash;

public class SplashConfigListener implements c.b.c.p.b_2 {
    public final Splash splash;

    public SplashConfigListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(Object response) {
        splash.fallbackUrl = (String) response;
        splash.detailsShown = true;
    }
}
