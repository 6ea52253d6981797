package com.quarotro.wholesale.page.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStockFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void aScannedCountIsSavedAsAnUnhandledStocktakingOrder() {
        Screens.signIn("13800000001", "123456", true);
        CheckStockActivity check = Robolectric.buildActivity(CheckStockActivity.class).setup().get();
        Screens.waitFor(() -> check.findViewById(R.id.iv_scan_prod) != null);
        Screens.tap(check.findViewById(R.id.iv_scan_prod));
        Intent scan = shadowOf(check).getNextStartedActivityForResult().intent;
        shadowOf(check).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6909201000011"));
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the list lays out on the next frame
            return Screens.texts(check).contains("ST-9201,Stock Tee");
        });
        // counted 1, stock 10: a loss of 9
        List<String> texts = Screens.texts(check);
        assertTrue(texts.containsAll(List.of("ST-9201,Stock Tee", "已盘:1款，1件")));
        assertEquals(List.of("Red,M", "1", "10", "-9"), texts.subList(texts.indexOf("Red,M"), texts.indexOf("Red,M") + 4));
        Screens.tap(check.findViewById(R.id.tv_save));
        Screens.waitFor(() -> !server.store.table("stockChecks").isEmpty());
        Screens.waitFor(() -> Screens.toasted("单据保存成功，已生成未处理盘点单据")); // the app's answer, before the test ends
        JsonObject order = server.store.table("stockChecks").get(0);
        assertEquals("0", order.get("checkStatus").getAsString());
        assertEquals(1, order.getAsJsonArray("detailProductVOS").get(0).getAsJsonObject()
                .getAsJsonArray("skuForms").get(0).getAsJsonObject().get("afterStock").getAsLong());
    }
}
