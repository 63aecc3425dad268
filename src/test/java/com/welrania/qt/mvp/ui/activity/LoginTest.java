package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.welrania.qt.AppTestCase;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestCase {
    static final String PHONE = "13800138000";

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheTour() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.putPhone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.putPwd)).setText("abc12345");
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);

        assertEquals("登录成功", lastToast());
        next(login, TourGuideActivity.class);
        assertEquals("10001", SpUtils.getString(RuntimeEnvironment.getApplication(), "id"));
        assertEquals(PHONE, SpUtils.getString(RuntimeEnvironment.getApplication(), "userCode"));
        assertEquals(server.store().memberByPhone(PHONE).token, SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }
}
