/*
 * Books a berth from SubscribeListActivity and a charging pile from SubscribePilesActivity, going
 * through their detail screens to SubscribePayActivity and paying from the member's wallet. A
 * third test checks that paying without a bound car is refused. Each test waits for the pay
 * screen's balance text, because the balance and cars arrive from the server after launch.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

/** Booking a berth and a charging pile from the demo lists, paid on SubscribePayActivity. */
public class BookingTest extends SignedInTestCase {

    @Test
    public void bookingABerthPaysItsPriceFromTheWallet() {
        SubscribeListActivity list = launch(SubscribeListActivity.class);
        View first = firstRow(list);
        assertTrue(texts(first).containsAll(List.of("万达广场停车场", "太仓市上海东路188号", "5元/小时")));
        first.performClick();
        SubscribeDetailActivity detail = next(list, SubscribeDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("万达广场停车场", "40", "12", "0512-53501234")));

        detail.findViewById(R.id.superButton).performClick();
        SubscribePayActivity pay = next(detail, SubscribePayActivity.class);
        // Both the balance and the car must have loaded before the price line is checked.
        await(() -> texts(pay.getWindow().getDecorView()).containsAll(List.of("(余额：58.50)", "苏E12345")));
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(List.of("苏E12345", "支付金额:5元")));
        pay.findViewById(R.id.bt_play).performClick();
        // Checked right after the click, with no wait.
        assertEquals("支付成功", lastToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void bookingAChargingPileClosesItsDetailAfterPaying() {
        SubscribePilesActivity list = launch(SubscribePilesActivity.class);
        View row = firstRow(list);
        // The two cost fields are joined with a space so one assertion covers both.
        assertEquals("0.5元/度 5", ((TextView) row.findViewById(R.id.tv_service_cost)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_stop_cost)).getText());
        row.performClick();
        SubscribePilesDetailActivity detail = next(list, SubscribePilesDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("万达广场充电站", "空闲4/共8", "太仓交投新能源")));

        detail.findViewById(R.id.bt_play).performClick();
        SubscribePayActivity pay = next(detail, SubscribePayActivity.class);
        await(() -> texts(pay.getWindow().getDecorView()).contains("(余额：58.50)"));
        pay.findViewById(R.id.bt_play).performClick();
        assertTrue(pay.isFinishing());
        // Paying a pile booking finishes both the pay screen and the detail it came from.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withoutACarThereIsNothingToPick() {
        synchronized (server.store()) {
            // The member's cars are removed under the store's lock before the pay screen asks for
            // them.
            server.store().table("cars").clear();
        }
        SubscribePayActivity pay = launch(SubscribePayActivity.class);
        await(() -> texts(pay.getWindow().getDecorView()).contains("(余额：58.50)"));
        pay.findViewById(R.id.tv_select).performClick();
        assertEquals("您还没有绑定车辆", lastToast());
        shadowOf(Looper.getMainLooper()).idle(); // a second tap counts once the looper has run
        pay.findViewById(R.id.bt_play).performClick();
        // With no car picked the pay tap is refused and the screen stays open.
        assertEquals("请选择您要预约支付的车辆", lastToast());
        assertTrue(!pay.isFinishing());
    }

    /**
     * Waits until at least one row is laid out, since the list fills only after its data loads; it
     * is package-private so the other tests here can use it.
     */
    static View firstRow(android.app.Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }
}
