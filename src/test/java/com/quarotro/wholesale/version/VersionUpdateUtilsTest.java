/*
 * Checks the update offer on the sign-in screen: with the versions data as the server starts, no
 * dialog appears; after the first versions row is given versionNum 2955300 and a description, the
 * dialog shows that number in its title and the description as its message.
 */
package com.quarotro.wholesale.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateUtilsTest {

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndTheSameOneIsNot() throws Exception {
        Screens.startServer();
        Screens.openSignIn();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The second start gives the server whose versions row is edited below.
        ShopServer server = Screens.startServer();
        JsonObject newer = server.store.first("versions", v -> true);
        newer.addProperty("versionNum", 2955300);
        newer.addProperty("versionDesc", "2.9.6: faster billing");
        Screens.openSignIn();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本2955300", org.robolectric.Shadows.shadowOf(offer).getTitle().toString());
        assertEquals("2.9.6: faster billing", org.robolectric.Shadows.shadowOf(offer).getMessage().toString());
    }
}
