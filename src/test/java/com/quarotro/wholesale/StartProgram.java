package com.quarotro.wholesale;

import android.app.Activity;

import com.quarotro.wholesale.page.launch.StartActivity;
import com.quarotro.wholesale.page.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start, run by ./start (not part of the tests): launches StartActivity through the
 * app's real start against the stand-in back end on port {@code standin.port}, prints the texts of
 * the screen it reaches and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Screens.useServer(Integer.parseInt(System.getProperty("standin.port", "8765")));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Activity screen = Screens.follow(start, LoginActivity.class);
        Screens.waitFor(() -> true);
        File shot = new File("target/screen.png");
        Screens.screenshot(screen, shot);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
