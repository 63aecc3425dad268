/*
 * Checks the shared car park screens against the seeded server: the nearby list, the detail
 * screen, reserving a berth for a chosen car, and the name search. Every test drives the real
 * activities and then reads what the server stored. pickCar runs the whole car-choice round trip
 * that a reservation needs: the reserve button starts the car list for a result, a row is tapped,
 * and the result is passed back by hand. driveOut and lot read and edit the server's tables
 * directly, holding the store's lock while they edit.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Shared car parks near me, searched by name, and reserving a shared berth for one of my cars. */
public class ShareParkTest extends SignedInTestCase {

    /** Where the seed's shared car parks are (share.json), away from the car parks of the other screens. */
    @Before
    public void locateNearTheSharedCarParks() {
        // The @After method clears this property again, so only the tests in this class see this
        // location.
        System.setProperty("qt.location", "31.50,121.20");
    }

    @After
    public void locateAsBefore() {
        // The property is removed rather than set back to an earlier value, so later test classes
        // run with no location override at all.
        System.clearProperty("qt.location");
    }

    @Test
    public void reservingASharedBerthBooksItForMyCar() {
        driveOut();
        ShareParkActivity list = launch(ShareParkActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list fills in asynchronously, so the test waits for the first car park's name before
        // it reads any row.
        await(() -> texts(rows).contains("太仓图书馆共享停车场"));
        List<String> texts = texts(rows);
        // texts gathers every row into one list, so this checks the name, address, distance,
        // count, share time and price of one car park and the name and distance of the other, but
        // not which row each value belongs to.
        assertTrue(texts.toString(), texts.containsAll(List.of("太仓图书馆共享停车场", "太仓市上海西路2号", "1.62km", "3",
                "共享时间:08:00-12:00\t14:00-18:00\t", "2元/小时,每日封顶20元", "金仓湖共享停车场", "2.25km")));
        assertEquals(2, rows.getAdapter().getItemCount()); // 太仓港区停车场 shares nothing, 浏河镇共享停车场 is too far

        // row only finds rows that are laid out, which is why the await above comes first.
        row(rows, "太仓图书馆共享停车场").performClick();
        ShareParkDetailActivity detail = next(list, ShareParkDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("太仓图书馆共享停车场", "08:00-12:00\t14:00-18:00\t")));
        // 苏E12345 is free to book only because driveOut ran at the start of this test.
        Dialog confirm = pickCar(detail, "苏E12345");
        confirm.findViewById(R.id.btSure).performClick();
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("预约成功"));

        // Index 1 is used because the seed's own reservation stays at index 0 after driveOut, and
        // the new booking is appended behind it.
        JsonObject booked = server.store().table("parkingCache").get(1);
        assertEquals(List.of("10001", "0", "苏E12345", "0", "太仓图书馆共享停车场", "SP0001"), List.of(booked.get("userId").getAsString(),
                booked.get("vehicleType").getAsString(), booked.get("plate").getAsString(), booked.get("plateColor").getAsString(),
                booked.get("name").getAsString(), booked.get("code").getAsString()));
        // The list row showed 3 for this car park; after this one booking the stored free count is
        // expected to be 2.
        assertEquals("2", lot("SP0001").get("shareBerthEmptyNum").getAsString());
    }

    @Test
    public void aCarAlreadyBookedOrAFullCarParkIsRefused() {
        ShareParkActivity list = launch(ShareParkActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("金仓湖共享停车场"));
        row(rows, "太仓图书馆共享停车场").performClick();
        ShareParkDetailActivity detail = next(list, ShareParkDetailActivity.class);
        // 苏E6D789 already has an entry in parkingCache, so the server refuses it before free
        // berths are even checked.
        pickCar(detail, "苏E6D789").findViewById(R.id.btSure).performClick();
        await(() -> "该车辆已有预约或正在停车".equals(lastToast()));
        // The refusal shows both as a toast and in the latest dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该车辆已有预约或正在停车"));

        row(rows, "金仓湖共享停车场").performClick();
        ShareParkDetailActivity full = next(list, ShareParkDetailActivity.class);
        // The parked car is removed before 苏E12345 is picked, so the car park being full is the
        // only thing that can stop this booking.
        driveOut();
        pickCar(full, "苏E12345").findViewById(R.id.btSure).performClick();
        await(() -> "暂无空余共享车位".equals(lastToast()));
        // Neither refusal adds a row; the one left is the seed reservation that driveOut keeps.
        assertEquals(1, server.store().table("parkingCache").size());
    }

    @Test
    public void searchFindsSharedCarParksByName() {
        ShareParkActivity list = launch(ShareParkActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("金仓湖共享停车场"));
        // The nearby count is saved so the last step can check that an empty search brings the
        // same list back.
        int nearby = rows.getAdapter().getItemCount();
        SearchEditText search = list.findViewById(R.id.searchEditText);
        search.setText("浏河");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(rows).contains("浏河镇共享停车场"));
        assertEquals(1, rows.getAdapter().getItemCount());

        search.setText("火车站");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name that matches nothing replaces the rows with the empty-state message in
        // loadDataLayout.
        await(() -> texts(list.findViewById(R.id.loadDataLayout)).contains("暂无共享停车信息"));

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with empty text returns to the location-based list, so the count matches the
        // first load.
        await(() -> rows.getAdapter().getItemCount() == nearby);
    }

    /** Taps "reserve", picks the car in the car list as the user would, and returns the confirmation dialog. */
    private Dialog pickCar(ShareParkDetailActivity detail, String plate) {
        // The reserve button starts CarManagerActivity for a result instead of booking straight
        // away.
        detail.findViewById(R.id.btSubscribe).performClick();
        // The intent is only peeked, so next can still take the started activity; it is kept so it
        // can be passed back in receiveResult.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        CarManagerActivity cars = next(detail, CarManagerActivity.class);
        RecyclerView carRows = cars.findViewById(R.id.recyclerView);
        await(() -> texts(carRows).contains(plate));
        row(carRows, plate).performClick();
        // Tapping a car finishes the car list at once and sets its result.
        assertTrue(cars.isFinishing());
        // Robolectric does not deliver activity results by itself, so the car list's result code
        // and intent are handed to the detail screen here, which then shows the confirmation.
        shadowOf(detail).receiveResult(request, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation must name the chosen plate, which shows that the result reached the
        // detail screen.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(plate));
        return confirm;
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView rows, String text) {
        // Only attached children are searched, so a row that is scrolled out of view is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // The error lists every text in the list, so a failed lookup shows what was on screen.
        throw new AssertionError("no row " + text + " in " + texts(rows));
    }

    /** The parked car of the seed leaves its car park. */
    private void driveOut() {
        synchronized (server.store()) {
            // Only vehicleType "1" rows are removed; reservations such as the one checked in the
            // first test have vehicleType "0" and stay.
            server.store().table("parkingCache").removeIf(r -> r.get("vehicleType").getAsString().equals("1"));
        }
    }

    private JsonObject lot(String code) {
        // get() throws NoSuchElementException when no car park has this code.
        return server.store().table("parkLots").stream().filter(r -> code.equals(r.get("code").getAsString())).findFirst().get();
    }
}
