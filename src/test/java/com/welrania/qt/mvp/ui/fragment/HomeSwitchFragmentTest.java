/*
 * Checks the home tab's card of the member's cars. It uses a ViewPager with one page per record: a
 * parked car shows duration and fee with a pay button, and a reserved car shows its time with a
 * cancel button. Each test empties one store table before launch to reach the no-car and no-record
 * states. The last test cancels a reservation through the confirm dialog and waits for the
 * reloaded, shorter pager. The helpers page and card find views by content and id rather than by
 * position.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.activity.CarManagerActivity;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home card of my cars: what each is doing now (parked, or a reservation). */
public class HomeSwitchFragmentTest extends SignedInTestCase {

    @Test
    public void carsShowTheirParkingAndReservation() {
        View card = card(launchMain());
        // Pages are filled in after the screen loads, so the test waits for the second plate
        // before reading the texts.
        await(() -> texts(card).contains("苏E6D789"));
        List<String> texts = texts(card);
        assertTrue(texts.toString(), texts.containsAll(List.of("苏E12345", "太仓万达广场停车场", "停车时长: 0天2小时15分",
                "应付金额: 12.0元", "缴费", "苏E6D789", "太仓市民广场停车场", "预约时间: 2024-06-01 18:30", "取消")));
        // Two pages: one parking record and one reservation.
        assertEquals(2, ((ViewPager) card.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void withoutACarItOffersToAddOne() {
        synchronized (server.store()) {
            server.store().table("cars").clear();
        }
        MainActivity main = launchMain();
        View card = card(main);
        // The toast is waited for first, because the card's texts are only final once the empty
        // car list has been handled.
        await(() -> "暂无绑定车辆".equals(lastToast()));
        assertEquals(List.of("您还没有绑定车辆", "+ 绑定车辆"), texts(card));

        card.findViewById(R.id.lly_add).performClick();
        // next asserts that the tap started CarManagerActivity.
        next(main, CarManagerActivity.class);
    }

    @Test
    public void withoutARecordItSaysSo() {
        synchronized (server.store()) {
            server.store().table("parkingCache").clear();
        }
        View card = card(launchMain());
        await(() -> texts(card).contains("暂无停车信息"));
        // Exactly one text, so no leftover page from a car is shown.
        assertEquals(List.of("暂无停车信息"), texts(card));
    }

    @Test
    public void cancellingAReservationReloadsTheCard() {
        View card = card(launchMain());
        await(() -> texts(card).contains("苏E6D789"));
        ViewPager pager = card.findViewById(R.id.viewPager);
        // The page is found by plate, because ViewPager's child order need not follow adapter
        // order. On the reservation page the tvPay button is the cancel action, labelled 取消 in the
        // first test.
        page(pager, "苏E6D789").findViewById(R.id.tvPay).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定取消吗？"));
        // Confirming sends the cancel request.
        confirm.findViewById(R.id.btSure).performClick();

        // Another load begun at the start may bring the shorter list before the cancel's reply.
        await(() -> "取消预约成功".equals(lastToast()) && pager.getAdapter().getCount() == 1);
        // Reservation rows are the parkingCache rows whose vehicleType is "0"; none may remain
        // after the cancel.
        assertTrue(server.store().table("parkingCache").stream().noneMatch(r -> r.get("vehicleType").getAsString().equals("0")));
        assertTrue(texts(card).contains("苏E12345"));
    }

    /**
     * Searches only the pages the ViewPager has created as children, and fails with the plate in
     * the message when none holds it.
     */
    private static View page(ViewPager pager, String plate) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(plate)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + plate);
    }

    /** The car card on the home tab. */
    private static View card(MainActivity main) {
        return main.findViewById(R.id.car_layout);
    }
}
