/*
 * Robolectric test of personnel performance, run on a screen 1000dp tall. The clerk (empId 2)
 * sells 4 at 5000 and the boss 1 at 5000, so the store sells 250.00 in all, and the screen's
 * percentages and total are checked.
 */
package com.quarotro.wholesale.page.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PersonnelPerformanceActivityTest {
    private ShopServer server;

    @Before
    public void server() throws Exception {
        server = Screens.startServer();
    }

    @Test
    public void eachEmployeesSalesAreSetAgainstTheirTask() {
        Reports.saleToday(server, 2, 4, 5000, "1");
        Reports.saleToday(server, 1, 1, 5000, "1");
        Screens.signIn("13800000001", "123456", true);
        PersonnelPerformanceActivity screen = Robolectric.buildActivity(PersonnelPerformanceActivity.class).setup().get();
        // the clerk sold 200.00 of the store's 250.00, against a task of 20000.00
        Screens.waitFor(() -> Screens.texts(screen).contains("80.00%"));
        assertTrue(Screens.texts(screen).contains("1.00%"));
        // Reports.after reads the text that follows 销售额, which is the store total.
        assertEquals("250.00", Reports.after(Screens.texts(screen), "销售额"));
        List<String> shown = Screens.texts(screen);
        assertEquals("占比", shown.get(shown.indexOf("80.00%") - 1));
    }
}
