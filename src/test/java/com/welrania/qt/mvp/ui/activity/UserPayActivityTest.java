/*
 * Checks paying a parking fee from the home card: by wallet, with a balance that is too low, by
 * Alipay (cancelled first, then paid from My orders), and by WeChat when it is not installed. Each
 * test opens UserPayActivity through payFromHomeCard, picks a method and taps bt_play. It then
 * checks the toast and reads the orders, walletRecords, mine and parkingCache tables to see what
 * the server changed.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.welrania.taicangtc.R;

import org.junit.Test;

/** Paying a parking fee: the home card's "缴费", then the wallet, Alipay or WeChat. */
public class UserPayActivityTest extends PayTestCase {

    /**
     * RECORD is the seeded parking record whose order these tests pay.
     */
    private static final String RECORD = "R20240601083000001";

    @Test
    public void aParkingFeeIsPaidFromTheWallet() {
        UserPayActivity pay = payFromHomeCard(launchMain());
        assertShown(pay.getWindow().getDecorView(), "支付金额: 12.00元");
        assertShown(pay.findViewById(R.id.tv_wallet), "(余额58.50元)");

        payByWallet(pay, "123456");
        awaitToast("钱包支付成功");
        assertTrue(pay.isFinishing());
        // The wallet is charged the 12.00 fee: 58.50 − 12.00 = 46.50.
        assertEquals("46.50", balance());
        JsonObject order = row("orders", "recordCode", RECORD);
        // A paid order has status "10", and an unpaid one keeps "0".
        assertEquals("10", order.get("orderStatus").getAsString());
        assertEquals("12.00", order.get("payMoney").getAsString());
        JsonObject spent = last("walletRecords");
        assertEquals("2", spent.get("orderType").getAsString());
        assertEquals("12.00", spent.get("changeMoney").getAsString());
        // Once paid, the parking record's amount still owed is 0.00.
        assertEquals("0.00", row("parkingCache", "recordCode", RECORD).get("payMoney").getAsString());
    }

    @Test
    public void aBalanceTooLowIsRefused() {
        UserPayActivity pay = payFromHomeCard(launchMain());
        synchronized (server.store()) {
            // The balance is set to 5.00 after the screen has loaded 58.50, so the server's check
            // is what refuses the 12.00 fee.
            row("mine", "userId", "10001").addProperty("overagePrice", "5.00");
        }
        payByWallet(pay, "123456");
        awaitToast("余额不足,请充值");
        // After the refusal the screen reloads the balance and shows the new 5.00.
        await(() -> texts(pay.findViewById(R.id.tv_wallet)).contains("(余额5.00元)"));
        assertEquals("0", row("orders", "recordCode", RECORD).get("orderStatus").getAsString());

        tap(pay, R.id.bt_play);
        // This second tap gives the same toast with no wait, so it is refused right away from the
        // balance already shown, and the screen stays open.
        assertEquals("余额不足,请充值", lastToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilItIsPaid() {
        MainActivity main = launchMain();
        UserPayActivity pay = payFromHomeCard(main);
        pay.findViewById(R.id.tv_aplay).performClick();
        tap(pay, R.id.bt_play);
        // The Alipay stub cancels at this point, and the order stays unpaid.
        awaitToast("支付取消");
        JsonObject order = row("orders", "recordCode", RECORD);
        assertEquals("0", order.get("orderStatus").getAsString());
        // The pay screen is closed, so the next "缴费" on the home card finds the order still
        // unpaid.
        pay.finish();

        // The order waits in My orders; the card's "缴费" says so.
        clickPayOnCard(main);
        awaitToast("您有未支付订单,请在我的订单中支付!");
        MyOrderActivity orders = next(main, MyOrderActivity.class);

        // "支付" on that order in My orders.
        RecyclerView unpaid = ((ViewPager) orders.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recyclerView);
        String code = order.get("code").getAsString();
        await(() -> texts(unpaid).contains(code));
        // The row is chosen by the order's code, so other seeded orders are not paid.
        for (int i = 0; i < unpaid.getChildCount(); i++) {
            if (texts(unpaid.getChildAt(i)).contains(code)) {
                unpaid.getChildAt(i).findViewById(R.id.tv_btn).performClick();
            }
        }
        UserPayActivity fromOrders = opened(next(orders, UserPayActivity.class));
        // fromPage 2 marks a payment that started from My orders.
        assertEquals(2, fromOrders.getIntent().getIntExtra("fromPage", -1));
        fromOrders.findViewById(R.id.tv_aplay).performClick();
        // With this result status the Alipay stub reports success for the next payment.
        PayTask.setResultStatusForTest("9000");
        tap(fromOrders, R.id.bt_play);
        awaitToast("支付成功");
        assertTrue(fromOrders.isFinishing());
        // order is the same stored row read before, so it shows the status change without being
        // fetched again.
        assertEquals("10", order.get("orderStatus").getAsString());
        // Alipay paid the order, so the wallet keeps its 58.50.
        assertEquals("58.50", balance());
    }

    @Test
    public void weChatIsNotInstalled() {
        UserPayActivity pay = payFromHomeCard(launchMain());
        pay.findViewById(R.id.tv_wechat).performClick();
        tap(pay, R.id.bt_play);
        awaitToast("支付失败");
        // With WeChat missing the payment fails and the screen stays open with the order unpaid.
        assertFalse(pay.isFinishing());
        assertEquals("0", row("orders", "recordCode", RECORD).get("orderStatus").getAsString());
    }
}
