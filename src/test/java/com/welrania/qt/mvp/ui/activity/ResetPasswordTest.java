/*
 * Covers the forgot-password path. LoginActivity's forgetPwd entry opens ForgetPwdActivity with
 * postion 0, and an SMS code for the RESET purpose leads to ForgetPwdTwoActivity. Saving the new
 * password sends the user back to login on a cleared task. The new password is then checked both
 * in the store and by logging in with it. A wrong code must keep the user on the first screen.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.welrania.taicangtc.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

public class ResetPasswordTest extends AccountTestCase {

    @Before
    public void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.forgetPwd).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        // The default is -1, so a missing extra fails the check instead of passing as 0.
        assertEquals(0, forget.getIntent().getIntExtra("postion", -1));

        type(forget, R.id.putPhone, LoginTest.PHONE);
        clickForToast(forget.findViewById(R.id.getYzm), "获取验证码成功");
        type(forget, R.id.putYzm, server.store().smsCode(LoginTest.PHONE, Store.SmsPurpose.RESET));
        forget.findViewById(R.id.sure).performClick();
        // The next screen starts only after asynchronous work, so this waits for it before next is
        // called.
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ForgetPwdTwoActivity password = next(forget, ForgetPwdTwoActivity.class);

        type(password, R.id.putPwd, "reset678");
        clickForToast(password.findViewById(R.id.sure), "重置密码成功");
        Intent back = shadowOf(password).peekNextStartedActivity();
        // Together these flags make the login screen replace the whole task, so Back cannot return
        // to the reset screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertEquals("reset678", server.store().memberByPhone(LoginTest.PHONE).password);

        LoginActivity again = next(password, LoginActivity.class);
        type(again, R.id.putPhone, LoginTest.PHONE);
        type(again, R.id.putPwd, "reset678");
        // Called before the login tap so that the tap is not dropped as a repeat of the recent
        // click on sure.
        waitOutDoubleTapGuard();
        clickForToast(again.findViewById(R.id.login), "登录成功");
    }

    @Test
    public void aWrongSmsCodeStaysOnTheScreen() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        type(forget, R.id.putPhone, LoginTest.PHONE);
        clickForToast(forget.findViewById(R.id.getYzm), "获取验证码成功");
        String code = server.store().smsCode(LoginTest.PHONE, Store.SmsPurpose.RESET);
        // Picks a six-digit code sure to differ from the issued one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(forget, R.id.putYzm, code.equals("000000") ? "111111" : "000000");

        clickForToast(forget.findViewById(R.id.sure), "验证码输入有误");
        // getNextStartedActivity returns null when nothing was started, proving the wrong code
        // opened no screen.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
