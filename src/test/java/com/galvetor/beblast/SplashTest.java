package com.galvetor.beblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private Splash launch() throws Exception {
        // the launcher activity from the manifest, as Android starts it
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvetor.beblast");
        ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Splash.class), launch);
        return (Splash) controller.setup().get();
    }

    /** The start command: the shipped data file served here, Splash launched and its screen printed. */
    @Test
    public void start() throws Exception {
        server = Robo.serve(200, new String(Files.readAllBytes(Paths.get("src/main/assets/appData"))));
        Splash splash = launch();
        Robo.run(500);
        assertEquals("GETTING APP DETAILS", splash.welcomeStatus.getText().toString());
        Robo.run(5000);
        System.out.println("Splash shows:");
        print(splash.getWindow().getDecorView());
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + i.getComponent().getClassName());
        }
    }

    private static void print(View view) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
