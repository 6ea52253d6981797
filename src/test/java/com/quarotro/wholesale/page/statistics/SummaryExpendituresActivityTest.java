/*
 * Checks that the expenditure summary adds up today's spending per category across records. Two
 * records dated today share the 水电 category. The screen must show the grand total after its label,
 * and each category's sum.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SummaryExpendituresActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void todaysSpendingIsSummedByCategory() {
        // Takes the first ten characters of the yyyy-MM-dd HH:mm:ss timestamp, which is the date
        // alone, the form expendTime takes in these records.
        String today = Reports.now().substring(0, 10);
        server.store.insert("expenditures", "expendId", JsonParser.parseString("{\"merchantId\": 1, \"expendTime\": \"" + today + "\", \"expendType\": 4, \"totalAmount\": 12000,"
                + " \"details\": [{\"expendAttrId\": 302, \"expendAttrName\": \"水电\", \"amount\": 2000}, {\"expendAttrId\": 301, \"expendAttrName\": \"房租\", \"amount\": 10000}]}").getAsJsonObject());
        server.store.insert("expenditures", "expendId", JsonParser.parseString("{\"merchantId\": 1, \"expendTime\": \"" + today + "\", \"expendType\": 1, \"totalAmount\": 500,"
                + " \"details\": [{\"expendAttrId\": 302, \"expendAttrName\": \"水电\", \"amount\": 500}]}").getAsJsonObject());
        Screens.signIn("13800000001", "123456", true);
        SummaryExpendituresActivity screen = Robolectric.buildActivity(SummaryExpendituresActivity.class).setup().get();
        // The two records' totalAmount values are 12000 + 500 = 12500 hundredths, shown as 125.00.
        Screens.waitFor(() -> Screens.texts(screen).contains("125.00"));
        assertEquals("125.00", Reports.after(Screens.texts(screen), "支出合计(元)"));
        // 水电 sums 2000 + 500 = 2500, shown as 25.00, and 房租 is 10000, shown as 100.00.
        assertTrue(Screens.texts(screen).contains("25.00"));
        assertTrue(Screens.texts(screen).contains("100.00"));
    }
}
