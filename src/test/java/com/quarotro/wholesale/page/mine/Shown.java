package com.quarotro.wholesale.page.mine;

import com.quarotro.wholesale.Screens;
import com.quarotro.wholesale.bean.SettingEntity;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

import standin.ShopServer;

/** Steps the mine-tab tests share. */
public final class Shown {
    private Shown() {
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
}
