/*
 * Walks a street pre-order from start to finish. A parked street car and an unused coupon are
 * seeded into the server store, and the order screen is opened from a hand-built intent. The
 * coupon is then picked from its bottom sheet and the remainder is paid from the wallet. The final
 * assertions read the same store rows that the server changed on payment.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.ui.fragment.CouponSelectFragment;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The street pre-order with a coupon. Its only opener, HomeParkCarFragment, is attached nowhere (the home card is
 * HomeSwitchFragment), so the screen opens from the intent that fragment's pay button builds.
 */
public class ParkCarOrdersActivityTest extends PayTestCase {
    /** The member's car parked in the street, owing 6.00 (a parkingCache row). */
    public static final String STREET_PARKED = "{userId:'10001',vehicleType:'1',type:'0',recordStatus:'2',plate:'苏E12345',"
            + "plateColor:'0',name:'上海东路',berthCode:'010120',chargeStartTime:'2024-06-01 09:00:00',time:'80',"
            + "payMoney:'6.00',vipType:'',recordCode:'R20240601090000003',code:'S0101'}";

    @Test
    public void aStreetParkingIsOrderedWithACouponAndPaid() {
        JsonObject parked = new Gson().fromJson(STREET_PARKED, JsonObject.class);
        // couponType "1" takes couponFee off the fee, capped at the fee, so 6.00 - 2 = 4.00. An
        // invalidTime far ahead keeps the coupon in the pre-order's list of usable coupons.
        JsonObject coupon = new Gson().fromJson("{userId:'10001',couponCode:'YH20240601',couponType:'1',couponFee:'2',"
                + "couponSrc:'1',validTime:'2024-06-01',invalidTime:'2099-12-31',range:'1',used:'0'}", JsonObject.class);
        synchronized (server.store()) {
            server.store().table("parkingCache").add(parked);
            server.store().table("coupons").add(coupon);
        }
        Bundle bundle = new Bundle();
        // The activity reads the cached record as a Serializable under "RecordCacheDto". Gson
        // turns the same JSON into that DTO.
        bundle.putSerializable("RecordCacheDto", new Gson().fromJson(parked, ParkingRecordCacheDto.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkCarOrdersActivity.class).putExtras(bundle);
        // flag 0 is the value the card's pay button puts in its intent, as HomeParkCarFragmentTest
        // checks.
        intent.putExtra("flag", 0);
        ParkCarOrdersActivity orders = launch(ParkCarOrdersActivity.class, intent);
        // This waits for the fee from the server. The duration shown is the record's time of 80
        // minutes, split as 0 days, 1 hour and 20 minutes.
        await(() -> texts(orders.getWindow().getDecorView()).contains("6.00元"));
        assertTrue(texts(orders.getWindow().getDecorView()).containsAll(List.of("上海东路", "苏E12345",
                "2024-06-01 09:00:00", "0天1小时20分", "¥6.00")));

        orders.findViewById(R.id.tv_coupon).performClick();
        await(() -> orders.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        CouponSelectFragment sheet = (CouponSelectFragment) orders.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView coupons = sheet.getView().findViewById(R.id.recyclerView);
        await(() -> texts(coupons).contains("2元"));
        // The row showing 2元 is found by its text, wherever it sits among the sheet's children.
        for (int i = 0; i < coupons.getChildCount(); i++) {
            if (texts(coupons.getChildAt(i)).contains("2元")) {
                coupons.getChildAt(i).performClick();
            }
        }
        await(() -> "选择优惠券成功".equals(lastToast()));
        // Once the coupon is chosen, the payable amount drops from 6.00 to 4.00.
        assertEquals("￥4.00", ((SuperTextView) orders.findViewById(R.id.pay_num)).getRightString());

        tap(orders, R.id.sure);
        await(() -> org.robolectric.Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        // This waits until the confirm tap has started the payment screen, then takes it.
        UserPayActivity pay = opened(next(orders, UserPayActivity.class));
        assertShown(pay.getWindow().getDecorView(), "支付金额: 4.00元");
        payByWallet(pay, "123456");
        awaitToast("钱包支付成功");
        assertTrue(orders.isFinishing());
        // The wallet held 58.50 before, and paying 4.00 leaves 54.50.
        assertEquals("54.50", balance());
        // coupon is the same object that was added to the store, so the server marking it used
        // shows here.
        assertEquals("1", coupon.get("used").getAsString());
        // The wallet records a street parking payment as type 1.
        assertEquals("1", last("walletRecords").get("orderType").getAsString());
        // Status "10" is paid; the order is found by the parked car's record code.
        assertEquals("10", row("orders", "recordCode", "R20240601090000003").get("orderStatus").getAsString());
    }
}
