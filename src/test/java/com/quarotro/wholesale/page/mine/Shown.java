package com.quarotro.wholesale.page.mine;

import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.bean.SettingEntity;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;

/** What the app's own toasts say (they carry their text in a custom view), and a person's pause between taps. */
public final class Shown {
    private Shown() {
    }

    /** The text of the latest toast, plain or the app's custom one; null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.textViewToastText) != null) {
            return ((TextView) toast.getView().findViewById(R.id.textViewToastText)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits until the settings that sign-in fetched are in the app's settings cache (it is written on a
     * worker thread, and screens read it when they open), as they are on the server.
     */
    public static void settingsCached(ShopServer server) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.google.gson.JsonObject onServer = server.store.first("settings", s -> true);
        Screens.waitFor(() -> {
            SettingEntity cached = CacheManagerSetting.getCache(app, CacheManagerSetting.buildKeyByUser(app, "yidiantongSetting"));
            return cached != null && cached.getSmall_ticket() != null && cached.getSettlement_method() != null
                    && cached.getSmall_ticket().getTicket_layout_attribute().getValue().equals(onServer.getAsJsonObject("small_ticket")
                    .getAsJsonObject("ticket_layout_attribute").get("value").getAsString())
                    && cached.getSettlement_method().getValue().equals(onServer.getAsJsonObject("settlement_method").get("value").getAsString());
        });
    }

    /** Waits past the app's one-second guard against double taps, as a person does between taps. */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
