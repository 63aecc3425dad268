/*
 * Drives the login screen from a signed-out start: password login and the session it saves, fields
 * filled from saved preferences, SMS login where a second code request needs an image code, and
 * the refusals for a missing phone and a wrong password. Each successful login is checked by the
 * toast, the tour screen that follows, and the token saved against the server's member.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

public class LoginTest extends AccountTestCase {
    /**
     * The seeded member's phone, whose password is abc12345.
     */
    static final String PHONE = "13800138000";

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheTour() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.putPhone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.putPwd)).setText("abc12345");
        // Each login tap in this class follows this call.
        waitOutDoubleTapGuard();
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);

        assertEquals("登录成功", lastToast());
        next(login, TourGuideActivity.class);
        // The preferences keep the member id, the phone and the server's token.
        assertEquals("10001", SpUtils.getString(RuntimeEnvironment.getApplication(), "id"));
        assertEquals(PHONE, SpUtils.getString(RuntimeEnvironment.getApplication(), "userCode"));
        assertEquals(server.store().memberByPhone(PHONE).token, SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void theSavedPhoneAndPasswordFillTheFields() {
        // Saved preferences written before launch should fill the fields.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "userCode", PHONE);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "userPwd", "abc12345");
        LoginActivity login = launch(LoginActivity.class);

        assertEquals(PHONE, ((EditText) login.findViewById(R.id.putPhone)).getText().toString());
        assertEquals("abc12345", ((EditText) login.findViewById(R.id.putPwd)).getText().toString());
    }

    @Test
    public void smsLoginAsksForAnImageCodeOnASecondRequest() {
        // READ_PHONE_STATE is granted before the SMS flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = launch(LoginActivity.class);
        // loginType switches to code login and shows the code field.
        login.findViewById(R.id.loginType).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.yzmLayout).getVisibility());
        type(login, R.id.putPhone, PHONE);
        CountdownButton getYzm = login.findViewById(R.id.getYzm);

        // The first request sends a code, disables the button and starts its countdown.
        clickForToast(getYzm, "获取验证码成功");
        String first = server.store().smsCode(PHONE, Store.SmsPurpose.LOGIN);
        assertFalse(getYzm.isEnabled());
        await(() -> getYzm.getText().toString().startsWith("重新获取("));

        // The second request is answered with an image code instead of an SMS; its panel shows and
        // the button is enabled for the retry.
        clickForToast(getYzm, "获取图形验证码成功");
        assertEquals(View.VISIBLE, login.findViewById(R.id.llyImgYz).getVisibility());
        // The stand-in's image code is 100 px wide.
        assertEquals(100, ((BitmapDrawable) ((ImageView) login.findViewById(R.id.verifyCode)).getDrawable()).getBitmap().getWidth());
        assertTrue(getYzm.isEnabled());

        // The answer is read from the store, which clears it once used, as the next assertion
        // shows.
        type(login, R.id.putImgYzm, server.store().lastCaptchaAnswer());
        clickForToast(getYzm, "获取验证码成功");
        assertNull(server.store().lastCaptchaAnswer());
        String code = server.store().smsCode(PHONE, Store.SmsPurpose.LOGIN);
        // The retry issues a new code.
        assertNotEquals(first, code);

        type(login, R.id.putYzm, code);
        waitOutDoubleTapGuard();
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        assertEquals("登录成功", lastToast());
        next(login, TourGuideActivity.class);
        assertEquals(server.store().memberByPhone(PHONE).token, SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void anSmsCodeNeedsAPhoneFirst() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.loginType).performClick();
        // An empty phone is refused on the client: the button stays enabled and no code is stored.
        clickForToast(login.findViewById(R.id.getYzm), "手机号码不能为空");
        assertTrue(login.findViewById(R.id.getYzm).isEnabled());
        assertNull(server.store().smsCode(PHONE, Store.SmsPurpose.LOGIN));
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.putPhone, PHONE);
        type(login, R.id.putPwd, "abc99999");
        waitOutDoubleTapGuard();
        clickForToast(login.findViewById(R.id.login), "手机号或密码错误");
        assertFalse(login.isFinishing());
        // A refused login writes no token, so the key stays absent.
        assertNull(SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));
    }
}
