/*
 * Launches the app's launcher activity as the manifest declares it, against a local server from
 * Robo.serve, and checks what Splash does for each response. Four cases are covered: matching
 * data, a newer version, server errors, and the update and later buttons. Each test runs the
 * looper for 5000 ms of fake time before reading the screen and the next started activity. The
 * server is stopped after each test so the next one can start its own.
 */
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
            // A delay of 0 closes the server at once.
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
        // Serves the shipped appData file with status 200, so the served version matches the
        // installed one.
        server = Robo.serve(new String(Files.readAllBytes(Paths.get("src/main/assets/appData"))), 200);
        Splash splash = launch();
        // the loading section slides in at once
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_welcome_loading).getVisibility());
        Robo.run(5000);
        System.out.println("Splash shows:");
        // Prints every visible, non-empty text on screen, so the run shows what Splash displays.
        print(splash.getWindow().getDecorView());
        Intent started = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started: " + started.getComponent().getClassName());
        // the served version is the installed one
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anotherVersionShowsTheUpdateDetails() throws Exception {
        // The served update version is 2.0 while the installed one is 1.0, so the update details
        // show and no activity starts.
        server = Robo.serve("{\"ads\":\"x\",\"applicationVersions\":{\"updateSize\":\"9\",\"updateDescription\":\"Fixes\","
                + "\"updateVersion\":\"2.0\"},\"update\":[{\"version\":\"2.0\",\"title\":\"New BeBlast\","
                + "\"available\":\"Now\",\"description\":\"Fixes\",\"size\":\"9MB\"}]}", 200);
        Splash splash = launch();
        Robo.run(5000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_update_details).getVisibility());
        assertEquals("New BeBlast", splash.welcomeTitle.getText().toString());
        assertEquals("App version : 2.0", splash.welcomeVersion.getText().toString());
        assertEquals("App version : 1.0", splash.welcomeApp.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void errorsShowTheErrorStatus() throws Exception {
        // A 500 reply shows the red retry status; a click resets it to the green loading status.
        server = Robo.serve("{}", 500);
        Splash splash = launch();
        Robo.run(5000);
        assertEquals("No internet Connection\nplease retry", splash.welcomeStatus.getText().toString());
        assertEquals(splash.getColor(R.color.red), splash.welcomeStatus.getCurrentTextColor());
        splash.welcomeStatus.performClick();
        assertEquals("GETTING APP DETAILS", splash.welcomeStatus.getText().toString());
        assertEquals(splash.getColor(R.color.green), splash.welcomeStatus.getCurrentTextColor());
        server.stop(0);

        // the connection check passes and the data request then fails
        server = Robo.serve("{}", 200, 200, 404);
        splash = launch();
        Robo.run(5000);
        // The first two requests succeed and the third gets 404, which gives the open error and
        // starts nothing.
        assertEquals("Error open application", splash.welcomeStatus.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void updateOpensTheStoreAndLaterCloses() throws Exception {
        // 404 replies keep the screen from moving on, so its buttons can be clicked directly.
        server = Robo.serve("{}", 404);
        Splash splash = launch();
        splash.findViewById(R.id.btn_welcome_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galvetor.beblast", store.getDataString());
        splash.findViewById(R.id.btn_welcome_later).performClick();
        assertTrue(splash.isFinishing());
    }

    private static void print(View view) {
        // Depth-first: buttons are TextViews too, so their labels print as well.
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
