/*
 * Exercises the car management screen and the two bind screens against the in-process server's
 * "cars" table, checking both what the UI shows and which rows the table holds afterwards. Each
 * test opens a screen through openCars or launch, acts by clicks or typePlate, waits for a
 * finishing screen or a toast, then reads the member's plates through plates(). The seeded member
 * starts with two cars, 苏E12345 then 苏E6D789, and 苏E99999 belongs to user 10201. Direct reads and
 * writes of the store are synchronized on the store object.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.taicangtc.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My cars: the list, unbinding, the add entry up to the limit, the pick mode; binding through the add entry. */
public class CarManagerTest extends SignedInTestCase {

    @Test
    public void listsTheCarsAndUnbindsOne() {
        CarManagerActivity cars = openCars(new Intent());
        List<String> texts = texts(cars.getWindow().getDecorView());
        // List.remove(Object) drops only the first occurrence of the refresh header text, and
        // slicing from the title onward leaves just the title, both rows with their bind times,
        // and the add entry.
        texts.remove("刷新中…"); // the pull-down header
        // The expected times go through DateUtils from epoch milliseconds, so the expectation
        // follows the same formatting and time zone as the screen.
        assertEquals(List.of("车辆管理", "苏E12345", DateUtils.formatDateMinutes(1709254800000L), "苏E6D789",
                DateUtils.formatDateMinutes(1712282400000L), "+ 添加车辆"), texts.subList(texts.indexOf("车辆管理"), texts.size()));

        // Child 1 is the second row, 苏E6D789, which is why only 苏E12345 is left at the end; in
        // list mode a row click asks to unbind.
        row(cars, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The screen finishes only after the server answers, so waiting here orders the toast and
        // table checks after the reply.
        await(cars::isFinishing);
        assertEquals("车辆解绑成功", lastToast());
        assertEquals(List.of("苏E12345"), plates(member.id));
    }

    @Test
    public void theAddEntryHidesAtThreeCarsAndTheServerStopsThere() {
        // Takes the same lock that plates() takes before adding the row.
        synchronized (server.store()) {
            // The copy keeps row 0's userId, so the member now has three cars.
            server.store().table("cars").add(car("苏E55555"));
        }
        CarManagerActivity cars = openCars(new Intent());
        assertEquals(View.GONE, cars.findViewById(R.id.tvAdd).getVisibility());

        // fromPage 2 opens the bind screen directly, past the hidden add entry, so the server's
        // own limit is what refuses the fourth plate.
        PaymentOthersActivity bind = launch(PaymentOthersActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaymentOthersActivity.class).putExtra("fromPage", 2));
        typePlate(bind, "苏E77777");
        await(() -> "最多只能绑定3辆车".equals(lastToast()));
        // The refused bind leaves the count at three.
        assertEquals(3, plates(member.id).size());
    }

    @Test
    public void pickModeHandsThePlateBack() {
        // With buyCardFlag 1 a row click hands the car back to the caller instead of unbinding it.
        CarManagerActivity cars = openCars(new Intent().putExtra("buyCardFlag", 1));
        row(cars, 1).performClick();
        // The result code and both extras are exactly what the caller reads; plateColor comes back
        // as a string.
        assertEquals(100, shadowOf(cars).getResultCode());
        Intent result = shadowOf(cars).getResultIntent();
        assertEquals("苏E6D789", result.getStringExtra("plate"));
        assertEquals("4", result.getStringExtra("plateColor"));
    }

    @Test
    public void bindsACarFromTheAddEntry() {
        CarManagerActivity cars = openCars(new Intent());
        cars.findViewById(R.id.tvAdd).performClick();
        PaymentOthersActivity bind = next(cars, PaymentOthersActivity.class);
        assertTrue(texts(bind.getWindow().getDecorView()).contains("绑定车辆"));
        // Both toggles are set before the plate is typed and confirmed; the stored row checked at
        // the end carries plateColor "1".
        bind.findViewById(R.id.checkbox).performClick();
        bind.findViewById(R.id.checkOneHundred).performClick();
        typePlate(bind, "苏EA1234");
        await(bind::isFinishing);
        assertEquals("绑定成功!", lastToast());
        assertEquals(List.of("苏E12345", "苏E6D789", "苏EA1234"), plates(member.id));
        // The new row is the fourth in the table, after the seeded rows.
        assertEquals("1", server.store().table("cars").get(3).get("plateColor").getAsString());
    }

    @Test
    public void aPlateBoundElsewhereLeadsToTheAppeal() {
        PaymentOthersActivity bind = launch(PaymentOthersActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaymentOthersActivity.class).putExtra("fromPage", 2));
        typePlate(bind, "苏E99999");
        // 苏E99999 is already bound to user 10201, so the server refuses it and a dialog offers the
        // appeal.
        await(() -> "该车牌号已被其他用户绑定".equals(lastToast()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        CarAuthenticationActivity appeal = next(bind, CarAuthenticationActivity.class);
        assertEquals("苏E99999", ((TextView) appeal.findViewById(R.id.plate)).getText().toString());
        // The refused bind leaves the plate with its owner.
        assertEquals(List.of("苏E99999"), plates("10201"));
    }

    @Test
    public void bindsThroughThePlateDialogOfTheOlderScreen() {
        BindCarActivity bind = launch(BindCarActivity.class); // as the home page's car card opens it
        // The latest dialog is the loading one until the default province arrives; waiting for it
        // to close makes the next getLatestDialog return the plate dialog.
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the default province has loaded
        bind.findViewById(R.id.rly_select_plate).performClick();
        android.app.Dialog plateDialog = ShadowDialog.getLatestDialog();
        plateDialog.findViewById(R.id.largeitem1).performClick(); // 苏
        plateDialog.findViewById(R.id.ry_char).performClick();
        android.widget.GridView keys = plateDialog.findViewById(R.id.gv_info);
        for (int key : new int[] {4, 31, 30, 29, 28, 27}) { // E54321
            // Position and id are both passed as the key index.
            keys.performItemClick(null, key, key);
        }
        plateDialog.findViewById(R.id.btn_ok).performClick();
        // Runs the main looper so the dialog's result reaches the two fields before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("苏", ((TextView) bind.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("E54321", ((TextView) bind.findViewById(R.id.et_car_number)).getText().toString());

        bind.findViewById(R.id.superButton).performClick();
        await(bind::isFinishing);
        assertEquals(List.of("苏E12345", "苏E6D789", "苏E54321"), plates(member.id));
    }

    private CarManagerActivity openCars(Intent extras) {
        CarManagerActivity cars = launch(CarManagerActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), CarManagerActivity.class));
        // setClass keeps the caller's extras; waiting for more than one child guarantees that
        // row(…, 1) exists.
        await(() -> ((RecyclerView) cars.findViewById(R.id.recyclerView)).getChildCount() > 1);
        return cars;
    }

    private static View row(CarManagerActivity cars, int index) {
        // getChildAt indexes laid-out children, not adapter positions, which match here only
        // because every row is on screen.
        return ((RecyclerView) cars.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    /** Types the plate on the plate keyboard and confirms. */
    private static void typePlate(Activity screen, String plate) {
        screen.findViewById(R.id.inputPlate).performClick();
        for (char c : plate.toCharArray()) {
            // Each character is found by its button text; a character with no key returns null and
            // the click throws NullPointerException.
            key(screen.getWindow().getDecorView(), String.valueOf(c)).performClick();
        }
        // superButton confirms the typed plate.
        screen.findViewById(R.id.superButton).performClick();
    }

    /**
     * Searches depth-first and returns the first Button in child order whose text equals the
     * character, or null.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = key(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject car(String plate) {
        // deepCopy leaves the seeded row untouched, and every other field, userId included, comes
        // from row 0.
        JsonObject car = server.store().table("cars").get(0).deepCopy();
        car.addProperty("plate", plate);
        return car;
    }

    private List<String> plates(String userId) {
        // Keeps table order and matches userId as a string; holding the lock keeps the stream from
        // running while a row is added.
        synchronized (server.store()) {
            return server.store().table("cars").stream().filter(r -> userId.equals(r.get("userId").getAsString()))
                    .map(r -> r.get("plate").getAsString()).collect(Collectors.toList());
        }
    }
}
