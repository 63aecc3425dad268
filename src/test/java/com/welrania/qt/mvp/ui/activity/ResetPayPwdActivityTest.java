/*
 * Tests the payment password with the in-process server. A member with an empty password is
 * refused a wallet payment until one is set through the SMS-verified reset screen. A reset
 * password then replaces the old one for wallet payments. setPassword is the shared success path
 * through that screen, and it checks the server's Member record afterwards.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.welrania.qt.mvp.ui.widget.SetPwdDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** The payment password: set when the member has none, or reset; the wallet then takes only the new one. */
public class ResetPayPwdActivityTest extends PayTestCase {

    @Before
    public void phoneOfTheLogin() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "userCode", member.phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void aMemberWithoutOneIsAskedToSetIt() {
        synchronized (server.store()) {
            // An empty payPwd counts as no password, so the server answers with the "set a
            // password first" failure.
            member.payPwd = "";
        }
        MainActivity main = launchMain();
        UserPayActivity pay = payFromHomeCard(main);
        payByWallet(pay, "123456");
        awaitToast("请先设置支付密码");

        MyWallerActivity wallet = openWallet(main);
        // For such a member the wallet screen shows a SetPwdDialog, and its confirm button opens
        // the reset screen.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SetPwdDialog).findFirst()
                .orElseThrow(AssertionError::new).findViewById(R.id.tv_sure).performClick();
        setPassword(next(wallet, ResetPayPwdActivity.class), "888888");

        // The same payment screen retries with the new password.
        payByWallet(pay, "888888");
        awaitToast("钱包支付成功");
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        MainActivity main = launchMain();
        MyWallerActivity wallet = openWallet(main);
        wallet.findViewById(R.id.tv_pwd).performClick();
        ResetPayPwdActivity reset = next(wallet, ResetPayPwdActivity.class);
        type(reset, R.id.putPayPwdOne, "246810");
        type(reset, R.id.putPayPwdTwo, "246801");
        type(reset, R.id.putYzm, "000000");
        tap(reset, R.id.sure);
        // Mismatched entries are refused by the screen itself, which is why the toast can be read
        // at once without waiting.
        assertEquals("两次密码不一致", lastToast());
        type(reset, R.id.putPayPwdTwo, "246810");
        tap(reset, R.id.sure);
        // A made-up SMS code fails on the server, so this toast has to be awaited.
        awaitToast("验证码错误或已失效");
        setPassword(reset, "246810");

        main.findViewById(R.id.tab_home).performClick();
        UserPayActivity pay = payFromHomeCard(main);
        payByWallet(pay, "123456");
        // A wrong password fails before the balance is touched, so the wallet still holds 58.50.
        awaitToast("支付密码错误");
        assertEquals("58.50", balance());
        payByWallet(pay, "246810");
        awaitToast("钱包支付成功");
        // 58.50 - 46.50 shows that the home card's payment took 12.00.
        assertEquals("46.50", balance());
    }

    /** SMS code to the member's phone, the new password twice, "确定". */
    private void setPassword(ResetPayPwdActivity reset, String password) {
        assertEquals(member.phone, ((android.widget.TextView) reset.findViewById(R.id.phone)).getText().toString());
        tap(reset, R.id.getYzm);
        awaitToast("获取验证码成功");
        // The valid code is read back from the server store for this phone and the RESET purpose.
        type(reset, R.id.putYzm, server.store().smsCode(member.phone, Store.SmsPurpose.RESET));
        type(reset, R.id.putPayPwdOne, password);
        type(reset, R.id.putPayPwdTwo, password);
        tap(reset, R.id.sure);
        awaitToast("支付密码设置成功");
        // member is the server's own record, so the new password is checked where wallet payments
        // read it.
        assertEquals(password, member.payPwd);
    }

    private static void type(ResetPayPwdActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }
}
