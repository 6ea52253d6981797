package com.quarotro.wholesale.page.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MemberManagementActivityTest {

    @Before
    public void server() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001", "123456", true);
    }

    @Test
    public void theShopsMembersAreListedAndFoundByName() {
        MemberManagementActivity list = Robolectric.buildActivity(MemberManagementActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(list).contains("Zhang San") && Screens.texts(list).contains("Li Si"));
        assertFalse(Screens.texts(list).contains("Wang Wu"));
        assertTrue(Screens.texts(list).contains("金卡会员"));

        ((EditText) list.findViewById(R.id.et_member)).setText("Li");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Screens.waitFor(() -> !Screens.texts(list).contains("Zhang San"));
        assertTrue(Screens.texts(list).contains("Li Si"));
    }
}
