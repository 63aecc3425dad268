/*
 * Tests wallet top-ups on RechargePayActivity, reached from the wallet or launched directly. While
 * the SDK result is not 9000, a top-up must leave the screen open and the balance unchanged. After
 * 9000 is set, the same tap finishes the screen, credits the balance in the store and on the
 * wallet, and appends a walletRecords row. A missing amount, or paying with WeChat, must leave the
 * store untouched.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.welrania.taicangtc.R;

import org.junit.Test;

/** Topping up the wallet by Alipay or WeChat. */
public class RechargePayActivityTest extends PayTestCase {

    @Test
    public void aTopUpByAlipayRaisesTheBalanceOncePaid() {
        MyWallerActivity wallet = openWallet(launchMain());
        wallet.findViewById(R.id.tv_recharge).performClick();
        RechargePayActivity recharge = next(wallet, RechargePayActivity.class);
        ((EditText) recharge.findViewById(R.id.putRechargeNo)).setText("50");
        tap(recharge, R.id.bt_play);
        awaitToast("");
        // Without a paid result the screen stays open and the balance is still 58.50.
        assertFalse(recharge.isFinishing());
        assertEquals("58.50", balance());

        // Only from here does the SDK report success, so the second tap completes: 58.50 + 50 =
        // 108.50.
        PayTask.setResultStatusForTest("9000");
        tap(recharge, R.id.bt_play);
        await(recharge::isFinishing);
        assertEquals("108.50", balance());
        // The wallet screen underneath refreshes to the new balance as well.
        assertEquals("108.50", ((TextView) wallet.findViewById(R.id.tv_price)).getText().toString());
        JsonObject topUp = last("walletRecords");
        // The newest walletRecords row is the top-up, with orderType 0 and its amount written with
        // two decimals.
        assertEquals("0", topUp.get("orderType").getAsString());
        assertEquals("50.00", topUp.get("changeMoney").getAsString());
    }

    @Test
    public void aTopUpNeedsAnAmountAndByWeChatNeedsWeChat() {
        // Counted before any action, so the end can prove no wallet record was added.
        int records = server.store().table("walletRecords").size();
        RechargePayActivity recharge = launch(RechargePayActivity.class);
        tap(recharge, R.id.bt_play);
        assertEquals("请输入充值金额", lastToast());
        ((EditText) recharge.findViewById(R.id.putRechargeNo)).setText(".");
        tap(recharge, R.id.bt_play);
        assertEquals("请输入充值金额", lastToast());

        // WeChat with a valid amount of 20 still must not pay: the screen stays open and both the
        // balance and the record count are unchanged.
        recharge.findViewById(R.id.tv_wechat).performClick();
        ((EditText) recharge.findViewById(R.id.putRechargeNo)).setText("20");
        tap(recharge, R.id.bt_play);
        awaitToast("");
        assertFalse(recharge.isFinishing());
        assertEquals("58.50", balance());
        assertEquals(records, server.store().table("walletRecords").size());
    }
}
