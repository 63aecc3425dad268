/*
 * Gathers small screens that are checked alone: the service outlets from the home menu, the range
 * list split from one string, the car picker's result, the pay result and two test layouts. Most
 * screens are launched with explicit intents from intent(), so each one's extras are set right in
 * the test.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class InformationScreensTest extends SignedInTestCase {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void serviceOutletsFromTheHomeMenuListTheOutlets() {
        MainActivity main = launchMain();
        ((RecyclerView) main.findViewById(R.id.rv_menu)).findViewHolderForAdapterPosition(4).itemView.performClick();
        WebsiteServiceActivity outlets = next(main, WebsiteServiceActivity.class);
        // Waits until the first outlet's name is shown, so the later read sees loaded rows.
        await(() -> texts(outlets.findViewById(R.id.recyclerView)).contains("城区停车服务网点"));
        List<String> rows = texts(outlets.findViewById(R.id.recyclerView));
        assertTrue(rows.toString(), rows.containsAll(List.of("太仓市人民南路8号", "1.0km", "科教新城服务网点", "3.2km")));
    }

    @Test
    public void rangeListsEachPartOfItsDataOrNothing() {
        Intent range = intent(LookRangeActivity.class).putExtra("data", "人民南路/上海东路/县府街");
        LookRangeActivity screen = launch(LookRangeActivity.class, range);
        // The data extra is split on "/" into one row per part, in order.
        assertEquals(List.of("人民南路", "上海东路", "县府街"), texts(screen.findViewById(R.id.recyclerView)));

        LookRangeActivity empty = launch(LookRangeActivity.class, intent(LookRangeActivity.class));
        // Without the extra, only the empty-state text shows.
        assertEquals(List.of("暂无数据"), texts(empty.findViewById(R.id.loadDataLayout)));
    }

    @Test
    public void carPickerHandsBackTheTappedRow() {
        ArrayList<ParkingRecordCacheDto> records = new ArrayList<>();
        for (String plate : new String[] {"苏E12345", "苏E67890"}) {
            ParkingRecordCacheDto record = new ParkingRecordCacheDto();
            record.setPlate(plate);
            records.add(record);
        }
        SelectCarActivity picker = launch(SelectCarActivity.class, intent(SelectCarActivity.class).putExtra("dataList", records));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertTrue(texts(list).containsAll(List.of("苏E12345", "苏E67890")));
        list.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(100, shadow.getResultCode());
        // The result carries the tapped row's position under "clickPostion"; the -1 default tells
        // a missing extra apart from position 0.
        assertEquals(1, shadow.getResultIntent().getIntExtra("clickPostion", -1));
        assertTrue(picker.isFinishing());

        SelectCarActivity none = launch(SelectCarActivity.class, intent(SelectCarActivity.class));
        assertEquals(List.of("暂无数据"), texts(none.findViewById(R.id.loadDataLayout)));
    }

    @Test
    public void payResultShowsAFailureAndClosesOnSuccess() {
        // With no result extra the screen shows the failure and a retry label.
        PayResultActivity failed = launch(PayResultActivity.class, intent(PayResultActivity.class));
        assertTrue(texts(failed.getWindow().getDecorView()).containsAll(List.of("支付失败", "重新支付")));
        // result true makes the screen finish at once.
        PayResultActivity paid = launch(PayResultActivity.class, intent(PayResultActivity.class).putExtra("result", true));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void configAndProfileTestScreensShowTheirLayouts() {
        AppConfigActivity config = launch(AppConfigActivity.class);
        assertEquals(List.of("应用配置"), texts(config.getWindow().getDecorView()));

        UserInfoTestActivity profile = launch(UserInfoTestActivity.class);
        assertTrue(texts(profile.getWindow().getDecorView()).containsAll(List.of("个人信息", "头像", "昵称", "性别")));
        for (int id : new int[] {R.id.tv_photo, R.id.tv_name, R.id.tv_six}) {
            profile.findViewById(id).performClick();
        }
        // The three taps start nothing, and the avatar stays visible.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.imgUser).getVisibility());
    }
}
