package com.quarotro.wholesale.page.main;

import static org.junit.Assert.assertNotNull;

import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Screens.startServer();
        MainActivity main = Screens.signInToMain();
        Screens.waitFor(() -> false);
    }
}
