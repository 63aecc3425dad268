/*
 * Drives sign-up from the login screen, which reuses ForgetPwdActivity with the intent extra
 * postion = 1 (the password reset passes 0). The phone gets an SMS code, read back from the store,
 * and the user agreement must be ticked. The password step then creates the member and logs in,
 * saving id and token through SpUtils. The other tests check that an already registered phone
 * closes the screen and that the terms link loads the bundled agreement page.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;
import android.widget.CheckBox;

import java.util.List;

import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.Member;
import standin.server.Store;

public class RegisterTest extends AccountTestCase {
    /**
     * Must not belong to a seeded member, or asking for a code would take the already-registered
     * path tested below.
     */
    private static final String NEW_PHONE = "13900139000";

    @Before
    public void grantPhoneState() {
        // Granted before each test, so no screen here has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static ForgetPwdActivity registerScreen() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.register).performClick();
        ForgetPwdActivity register = next(login, ForgetPwdActivity.class);
        // The extra set by the register entry makes ForgetPwdActivity act as registration. The
        // default of 0 means a missing extra fails this check.
        assertEquals(1, register.getIntent().getIntExtra("postion", 0));
        return register;
    }

    @Test
    public void registeringCreatesTheAccountAndLogsIn() {
        ForgetPwdActivity register = registerScreen();
        type(register, R.id.putPhone, NEW_PHONE);
        clickForToast(register.findViewById(R.id.getYzm), "获取验证码成功");
        // The code is read from the store for the REGISTER purpose, matching what the server
        // issued to this phone.
        type(register, R.id.putYzm, server.store().smsCode(NEW_PHONE, Store.SmsPurpose.REGISTER));

        // The first attempt comes before checkItem is ticked and must be refused with the
        // agreement toast.
        clickForToast(register.findViewById(R.id.sure), "注册需先同意用户协议");
        ((CheckBox) register.findViewById(R.id.checkItem)).setChecked(true);
        register.findViewById(R.id.sure).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        ForgetPwdTwoActivity password = next(register, ForgetPwdTwoActivity.class);

        type(password, R.id.putPwd, "new12345");
        clickForToast(password.findViewById(R.id.sure), "登录成功");
        MainActivity main = next(password, MainActivity.class);
        Member member = server.store().memberByPhone(NEW_PHONE);
        assertEquals("new12345", member.password);
        // The session saved on the device must be exactly the new member's id and token from the
        // store.
        assertEquals(member.id, SpUtils.getString(RuntimeEnvironment.getApplication(), "id"));
        assertEquals(member.token, SpUtils.getString(RuntimeEnvironment.getApplication(), "token"));

        // The new member's Me page: no nickname, so the phone; an empty wallet; a sign-in that earns points.
        main.findViewById(R.id.tab_me).performClick();
        await(() -> texts(main.findViewById(R.id.container)).containsAll(List.of(NEW_PHONE, "积分: 0", "0.00")));
        // llyTemp is the sign-in entry: one tap raises the points from 0 to 5 and adds exactly one
        // signIns row.
        main.findViewById(R.id.llyTemp).performClick();
        await(() -> texts(main.findViewById(R.id.container)).contains("积分: 5"));
        assertEquals(1, server.store().table("signIns").size());
    }

    @Test
    public void aRegisteredPhoneClosesTheScreen() {
        ForgetPwdActivity register = registerScreen();
        type(register, R.id.putPhone, LoginTest.PHONE);
        clickForToast(register.findViewById(R.id.getYzm), "该手机号码已经注册,请登录！");
        // The duplicate-phone toast comes with finishing the screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void theTermsLinkOpensTheAgreement() {
        ForgetPwdActivity register = registerScreen();
        // Clicking getYzmAgain opens WebViewActivity, which loads the agreement page from the
        // app's assets.
        register.findViewById(R.id.getYzmAgain).performClick();
        WebViewActivity terms = next(register, WebViewActivity.class);
        WebView page = terms.findViewById(R.id.webView);
        assertEquals("file:///android_asset/agreement.html", shadowOf(page).getLastLoadedUrl());
    }
}
