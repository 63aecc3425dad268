/*
 * Tests three request screens that answer locally. They cover move-car validation and submission,
 * the plate colour list across activity recreation, and a report plus a violation query that stays
 * open. Each text entry is followed by idle(), so queued main-looper work runs before the next
 * button tap.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.ShareBerthTest.idle;
import static com.welrania.qt.mvp.ui.activity.ShareBerthTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.allen.library.SuperTextView;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.taicangtc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Asking for a car to be moved, reporting illegal parking, the violation query: local screens without a server call. */
public class ServiceRequestTest extends SignedInTestCase {

    @Test
    public void aMoveRequestNeedsPlatePlaceAndReason() {
        MoveCarServiceActivity move = launch(MoveCarServiceActivity.class);
        move.findViewById(R.id.bt_play).performClick();
        // Validation goes in order: the plate first, then the reason, with the address typed in
        // between.
        assertEquals("请输入车牌号码", lastToast());
        type(move, R.id.et_plate, "苏E88888");
        type(move, R.id.et_address, "上海东路188号门口");
        idle();
        move.findViewById(R.id.bt_play).performClick();
        assertEquals("请输入挪车原因", lastToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        idle();
        move.findViewById(R.id.img_add2).performClick();
        // With the camera granted, the add-photo button shows a chooser dialog. Its photo entry
        // starts the gallery pick with RxPhotoTool's request code.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        assertEquals(RxPhotoTool.GET_IMAGE_FROM_PHONE, shadowOf(move).getNextStartedActivityForResult().requestCode);

        type(move, R.id.tv_reason, "堵住出口");
        idle();
        move.findViewById(R.id.bt_play).performClick();
        assertEquals("已上报管理员,系统审核通过后处理移车", lastToast());
        assertTrue(move.isFinishing());
    }

    @Test
    public void theColourListClosesWhenTheScreenIsRecreatedAndServesTheNewOne() {
        ActivityController<MoveCarServiceActivity> controller = Robolectric.buildActivity(MoveCarServiceActivity.class).setup();
        try {
            controller.get().findViewById(R.id.car_type).performClick();
            idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // After recreation the old list is no longer showing. A tap on the new activity opens
            // a fresh list that updates the new screen.
            controller.recreate();
            idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            MoveCarServiceActivity move = controller.get();
            move.findViewById(R.id.car_type).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            // Picking position 1 in the colour list sets the row's right text to 黄色.
            assertEquals("黄色", ((SuperTextView) move.findViewById(R.id.car_type)).getRightString());
        } finally {
            // The controller was built by hand, so it is torn down here even when an assertion
            // fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aReportIsTakenAndTheViolationQueryStays() {
        ReportActivity report = launch(ReportActivity.class);
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("举报已提交,核实后将予以处理", lastToast());
        assertTrue(report.isFinishing());

        QueryViolationsActivity query = launch(QueryViolationsActivity.class);
        type(query, R.id.et_plate, "苏E12345");
        query.findViewById(R.id.bt_query).performClick();
        // The query neither finishes the screen nor starts another one.
        assertFalse(query.isFinishing());
        assertEquals(null, shadowOf(query).getNextStartedActivity());
    }
}
