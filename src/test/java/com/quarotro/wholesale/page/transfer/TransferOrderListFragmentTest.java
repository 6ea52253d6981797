package com.quarotro.wholesale.page.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TransferOrderListFragmentTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void theReceivingStoreListsTheOrderWithItsTotals() {
        Transfers.distributeOneRedM(server);
        TransMainActivity trans = Transfers.open("13900000001", "888888", 1);
        Transfers.tapTitleRight(trans); // 配货单据
        Screens.waitFor(() -> Screens.texts(trans).contains("配出店:Main Street Store"));
        assertTrue(Screens.texts(trans).containsAll(List.of("接收店:Trial Store", "￥30.00")));
        assertEquals("1", ((TextView) trans.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("30.00", ((TextView) trans.findViewById(R.id.tv_total_price)).getText().toString());
    }
}
