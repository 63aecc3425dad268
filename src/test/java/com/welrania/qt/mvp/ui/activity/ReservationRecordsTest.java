/*
 * Checks the two reservation lists, berths and charging piles, against their fixed demo rows. In
 * each list the first row shows its place and price, and a click opens
 * SubscribeParkCarDetailActivity with that record's details. Both lists share this detail screen;
 * firstRow is borrowed from BookingTest.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.BookingTest.firstRow;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welrania.qt.SignedInTestCase;

import java.util.List;

import org.junit.Test;

/** My reservations of berths and of charging piles, each with its detail (demo records). */
public class ReservationRecordsTest extends SignedInTestCase {

    @Test
    public void berthReservationsOpenTheirDetail() {
        SubscribeParkCarRecordActivity records = launch(SubscribeParkCarRecordActivity.class);
        View row = firstRow(records);
        assertTrue(texts(row).containsAll(List.of("万达广场停车场", "预约时间:2021-06-01 09:30")));
        row.performClick();
        SubscribeParkCarDetailActivity detail = next(records, SubscribeParkCarDetailActivity.class);
        // The detail texts are read from the whole decor view because they span several fields.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("万达广场停车场", "车牌号:苏E12345",
                "预约金额:5", "已驶入")));
    }

    @Test
    public void chargingReservationsOpenTheirDetail() {
        SubscribeChargeRecordActivity records = launch(SubscribeChargeRecordActivity.class);
        View row = firstRow(records);
        assertTrue(texts(row).containsAll(List.of("万达广场充电站", "停车费用: 5元")));
        row.performClick();
        // Charging records reuse the berth detail activity, so the same class is expected here.
        SubscribeParkCarDetailActivity detail = next(records, SubscribeParkCarDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("万达广场充电站", "预约金额:5",
                "详细地址:太仓市上海东路188号")));
    }
}
