/*
 * Covers shared berths through local screens and fixed list data. Adding a berth takes two steps,
 * with validation toasts in order, a map point, and a camera photo followed by a crop. Renting a
 * shared berth goes as far as the payment screen. Other tests cover the owner's berth income and
 * rental periods, rent records with their detail, and the transaction period screen. pickDate
 * drives the app's date dialog, then its time dialog. type and idle are package-visible statics
 * that other tests reuse.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.BookingTest.firstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.temp.HireRecordBean;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing my berth (two steps, a point from the map), renting a shared berth, and the income of my berths. */
public class ShareBerthTest extends SignedInTestCase {

    @Test
    public void sharingMyBerthTakesItsPointFromTheMap() {
        ShareParkCarActivity shared = launch(ShareParkCarActivity.class);
        shared.findViewById(R.id.img_add).performClick();
        AddBerthActivity add = next(shared, AddBerthActivity.class);
        type(add, R.id.et_location, "金色家园");
        type(add, R.id.et_address_detail, "地下二层");
        type(add, R.id.et_bearth_num, "B-106");
        type(add, R.id.et_photo, "13800000000");
        add.findViewById(R.id.superButton).performClick();
        // Every text field is filled but no map point has been chosen yet, so the location is the
        // first check to fail.
        assertEquals("请选择地图位置", lastToast());

        idle();
        add.findViewById(R.id.temp_names).performClick();
        // The request intent is kept so the map screen's result can be handed back to add.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        MapSelectPointActivity map = next(add, MapSelectPointActivity.class);
        idle();
        map.findViewById(R.id.btn_ensure).performClick();
        // Robolectric does not deliver results itself, so the map screen's result goes to add by
        // hand; the chosen point then shows as the city and its coordinates.
        shadowOf(add).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(texts(add.getWindow().getDecorView()).contains("太仓 31.464369,121.136628"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        idle();
        add.findViewById(R.id.img_add).performClick();
        // The camera is started only after asynchronous work, so this waits for the request to
        // appear.
        await(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        idle();
        add.findViewById(R.id.superButton).performClick();
        // The camera result has not been delivered yet, so the photo is still missing.
        assertEquals("请上传照片", lastToast());
        // Returning RESULT_OK from the camera with no data makes the screen start a crop. Sending
        // back the crop intent's own extras as its result completes the photo.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop));
        idle();
        add.findViewById(R.id.superButton).performClick();
        AddBerth2Activity terms = next(add, AddBerth2Activity.class);

        terms.findViewById(R.id.bt_play).performClick();
        assertEquals("请选择开始时间", lastToast());
        pickDate(terms, R.id.start_time);
        pickDate(terms, R.id.end_time);
        terms.findViewById(R.id.tv_cycle).performClick();
        idle();
        // The cycle picker is a DialogFragment found by the tag item. The idle before this lets
        // its transaction run first.
        Dialog days = ((DialogFragment) terms.getSupportFragmentManager().findFragmentByTag("item")).getDialog();
        RecyclerView dayRows = days.findViewById(R.id.recyclerView);
        dayRows.getChildAt(0).performClick();
        days.findViewById(R.id.btn_ensure).performClick();
        // Picking only the first day gives the label 周一 followed by a single backslash.
        assertEquals("周一\\", ((SuperTextView) terms.findViewById(R.id.tv_cycle)).getCenterString().toString());
        type(terms, R.id.et_mouth_price, "300");
        type(terms, R.id.et_week_price, "80");
        terms.findViewById(R.id.bt_play).performClick();
        // Monthly and weekly prices alone are refused; the daily price is also required.
        assertEquals("请选择日租", lastToast());
        type(terms, R.id.et_day_price, "15");
        idle();
        terms.findViewById(R.id.bt_play).performClick();
        // With every field valid, the final tap shows a dialog instead of a toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rentingASharedBerthGoesToPayment() {
        ShareParkCarActivity shared = launch(ShareParkCarActivity.class);
        View row = firstRow(shared);
        assertTrue(texts(row).containsAll(List.of("金色家园共享车位", "太仓市郑和中路318号")));
        row.performClick();
        ParkingDetailActivity detail = next(shared, ParkingDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("B-106", "300", "80", "15")));
        detail.findViewById(R.id.superbtn).performClick();
        HireParkCarActivity hire = next(detail, HireParkCarActivity.class);
        hire.findViewById(R.id.bt_play).performClick();
        assertEquals("请选择开始时间", lastToast());
        idle();
        hire.findViewById(R.id.hire_way).performClick();
        idle();
        // hire_way shows an AlertDialog list; item 1 is the weekly rental, which the field then
        // shows as 周租.
        AlertDialog ways = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(ways).clickOnItem(1);
        assertEquals("周租", ((SuperTextView) hire.findViewById(R.id.hire_way)).getCenterString().toString());
        pickDate(hire, R.id.start_time);
        pickDate(hire, R.id.end_time);
        hire.findViewById(R.id.bt_play).performClick();
        // With the rental way and both times chosen, the tap opens SubscribePayActivity.
        next(hire, SubscribePayActivity.class);
    }

    @Test
    public void myBerthsShowTheirIncomeAndRentalPeriods() {
        CarBerthManagerActivity berths = launch(CarBerthManagerActivity.class);
        View row = firstRow(berths);
        // The demo berth B-106 has three renters and a fixed total income of 645元.
        assertTrue(texts(row).containsAll(List.of("金色家园共享车位", "车位编号:B-106", "总收入:645元", "3人租用")));
        row.performClick();
        ParkingDetailActivity detail = next(berths, ParkingDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("3人", "645元", "B-106")));
        detail.findViewById(R.id.btn_report_forms).performClick();
        ReportFormsActivity forms = next(detail, ReportFormsActivity.class);
        assertTrue(texts(firstRow(forms)).containsAll(List.of("2021-06-01 至 2021-06-30", "300", "租赁中")));
    }

    @Test
    public void rentRecordsOpenTheirDetail() {
        HireRecordActivity records = launch(HireRecordActivity.class);
        View row = firstRow(records);
        assertTrue(texts(row).containsAll(List.of("金色家园地下车库", "车位编号:B-106", "租赁费用:300元", "租用中")));
        row.performClick();
        HireDetilActivity detail = next(records, HireDetilActivity.class);
        // The detail is compared with the first bean held in BeanHolder, so the test follows
        // whatever data the list was built from.
        HireRecordBean first = BeanHolder.getItems().get(0);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of(first.address, first.hireType, first.entdTime, "租用中")));
    }

    @Test
    public void transactionPeriodClosesOnConfirm() {
        TransactionPeriodActivity period = launch(TransactionPeriodActivity.class);
        period.findViewById(R.id.btn_sure).performClick();
        assertTrue(period.isFinishing());
    }

    /** Picks today's date and the time now in the date and time dialogs the field opens. */
    static void pickDate(Activity screen, int field) {
        // Each idle lets the field's click, then each dialog, take effect before the positive
        // button is read from the latest dialog.
        idle();
        screen.findViewById(field).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After both dialogs the field holds more than one text, meaning a value was filled in
        // next to its label.
        assertTrue(texts(screen.findViewById(field)).size() > 1);
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
