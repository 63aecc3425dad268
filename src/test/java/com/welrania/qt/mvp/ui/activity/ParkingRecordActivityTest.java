/*
 * Tests the parking-history screen: car-park records by default, street records after a title-bar
 * switch, paging through a SmartRefreshLayout, and the detail screen opened from a row. Its static
 * helpers pull, state and click are shared with the order and wallet tests. pull waits for the
 * layout to be idle first, so a new pull never starts while another load is running.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

public class ParkingRecordActivityTest extends SignedInTestCase {

    @Test
    public void carParkHistoryPagesByPullUpAndOpensARecordsCharges() {
        synchronized (server.store()) {
            List<JsonObject> rows = server.store().table("parklotRecords");
            for (int i = 0; i < 9; i++) {
                // Nine copies of record 2, with new codes and March dates, bring the table to 12
                // rows. That gives a first page of 10, a second page of 2, then an empty page.
                JsonObject older = rows.get(2).deepCopy();
                older.addProperty("recordCode", "LR2024030" + i);
                older.addProperty("inTime", "2024-03-0" + (i + 1) + " 09:00:00");
                rows.add(older);
            }
        }
        ParkingRecordActivity records = launch(ParkingRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // A pull down loads the first page of 10.
        pull(records, false);
        await(() -> list.getAdapter().getItemCount() == 10);
        pull(records, true);
        await(() -> list.getAdapter().getItemCount() == 12);
        pull(records, true); // the last page is empty: the rows stay
        await(() -> state(records) == RefreshState.None);
        assertEquals(12, list.getAdapter().getItemCount());

        // Row 0 is the June record, not a March copy. Its detail lists a 12.00 charge and the car
        // park, plate, payment kind and entry time.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ParkRecordDetailActivity detail = next(records, ParkRecordDetailActivity.class);
        await(() -> texts(detail.findViewById(R.id.recyclerView)).contains("12.00元"));
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("太仓万达广场停车场", "苏E12345", "场内付费",
                "驶入时间: 2024-06-01 08:30:00")));
    }

    @Test
    public void streetHistoryFromTheTitleBarOpensARecordsCharges() {
        ParkingRecordActivity records = launch(ParkingRecordActivity.class);
        // Clicking the 路内停车 text in the title bar switches the list to street records, which then
        // need their own pull.
        click(records.findViewById(R.id.titleBar), "路内停车");
        pull(records, false);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("上海东路(人民路-县府街)"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ParkRecordDetailActivity detail = next(records, ParkRecordDetailActivity.class);
        RecyclerView charges = detail.findViewById(R.id.recyclerView);
        await(() -> charges.getAdapter().getItemCount() == 2);
        // The street record's detail lists two charges, including a prepaid one of 4.00.
        assertTrue(texts(charges).containsAll(List.of("预付费", "预付费金额: ", "4.00元")));
    }

    @Test
    public void noRecordsShowsNoData() {
        synchronized (server.store()) {
            server.store().table("parklotRecords").clear();
        }
        ParkingRecordActivity records = launch(ParkingRecordActivity.class);
        pull(records, false);
        await(() -> texts(records.findViewById(R.id.container)).contains("暂无数据"));
    }

    /** Pulls the list down (refresh) or up (next page), as the member's finger would. */
    static void pull(android.app.Activity screen, boolean up) {
        await(() -> state(screen) == RefreshState.None);
        SmartRefreshLayout layout = screen.findViewById(R.id.swipeRefreshLayout);
        // The assertion fails when autoLoadMore or autoRefresh returns false, so a pull that does
        // not start cannot pass unnoticed.
        assertTrue(up ? layout.autoLoadMore() : layout.autoRefresh());
    }

    static RefreshState state(android.app.Activity screen) {
        // RefreshState.None is the idle state that pull and the paging waits look for.
        return ((SmartRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).getState();
    }

    /**
     * Walks the whole view tree depth first and clicks every TextView whose text equals the given
     * one exactly, not only the first. A text that is not found clicks nothing and does not fail.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
