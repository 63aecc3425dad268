/*
 * Exercises the order screens against the server's "orders" table: MyOrderActivity's two ViewPager
 * tabs (unpaid orders and order categories) and OrderRecordActivity's paged list. It checks cancel
 * and delete on those screens. Rows are read through list() and row(), which need the page and the
 * view holder laid out, so each lookup follows a wait on the adapter count. The pull-to-load
 * helpers come from ParkingRecordActivityTest.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.ParkingRecordActivityTest.pull;
import static com.welrania.qt.mvp.ui.activity.ParkingRecordActivityTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyOrderActivityTest extends SignedInTestCase {

    @Test
    public void unpaidTabCancelsTheOrderTapped() {
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView unpaid = list(orders, 0);
        await(() -> unpaid.getAdapter().getItemCount() == 2);
        // Row 1 is BK20240604183000. After a successful cancel the server marks it "11" and the
        // list drops it, leaving BP20240605081000 alone at row 0.
        row(unpaid, 1).findViewById(R.id.tv_cancel).performClick();
        await(() -> "取消业务订单成功".equals(lastToast()));
        assertEquals("11", order("BK20240604183000").get("orderStatus").getAsString());
        assertEquals(1, unpaid.getAdapter().getItemCount());
        assertEquals("BP20240605081000", ((TextView) row(unpaid, 0).findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void aCancelIsRefusedOnceTheOrderIsPaid() {
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView unpaid = list(orders, 0);
        await(() -> unpaid.getAdapter().getItemCount() == 2);
        synchronized (server.store()) {
            // The status changes after the list has loaded, so the screen still offers a cancel
            // that the server then rejects. The row count must stay at 2.
            order("BP20240605081000").addProperty("orderStatus", "10"); // paid meanwhile
        }
        row(unpaid, 0).findViewById(R.id.tv_cancel).performClick();
        await(() -> "取消业务订单失败".equals(lastToast()));
        assertEquals("10", order("BP20240605081000").get("orderStatus").getAsString());
        assertEquals(2, unpaid.getAdapter().getItemCount());
    }

    @Test
    public void allTabOpensACategoryWhereAClosedOrderIsDeleted() {
        MyOrderActivity orders = launch(MyOrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView all = list(orders, 1);
        await(() -> all.getAdapter().getItemCount() == 2);
        // Each category row gives three texts (name, count, arrow): 4 street orders and 5 car-park
        // orders.
        assertEquals(List.of("路内停车订单", "4笔", ">", "停车场停车订单", "5笔", ">"), texts(all));

        row(all, 1).performClick();
        OrderRecordActivity lot = next(orders, OrderRecordActivity.class);
        RecyclerView list = lot.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(row(list, 0)).containsAll(List.of("待支付", "苏E6D789", "太仓万达广场停车场", "¥9.00")));
        // Row 4 is off screen and has no view holder until it is scrolled to and laid out, so
        // calling row() before this wait would throw.
        list.scrollToPosition(4);
        await(() -> list.findViewHolderForAdapterPosition(4) != null);
        assertTrue(texts(row(list, 4)).contains("已关闭"));
        row(list, 4).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation first. Only tv_sure in that dialog sends the request, after
        // which both the row and the store entry BK20240412100000 are gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(() -> "删除成功".equals(lastToast()));
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(server.store().table("orders").stream().noneMatch(o -> o.get("code").getAsString().equals("BK20240412100000")));
    }

    @Test
    public void streetOrdersPageByPullUpUntilTheLastPage() {
        synchronized (server.store()) {
            for (int i = 0; i < 8; i++) {
                // Eight copies of a street order, with new codes and earlier dates, bring the
                // street total from 4 to 12. Paging by 10 then gives a full first page, a page of
                // 2, and an empty page.
                JsonObject older = order("BP20240510172500").deepCopy();
                older.addProperty("code", "BP2024030" + i);
                older.addProperty("createTime", "2024-03-0" + (i + 1) + " 10:00:00");
                server.store().table("orders").add(older);
            }
        }
        // fromPage 1 opens the street list directly instead of going through the category tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRecordActivity.class).putExtra("fromPage", 1);
        OrderRecordActivity street = launch(OrderRecordActivity.class, intent);
        RecyclerView list = street.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        pull(street, true);
        await(() -> list.getAdapter().getItemCount() == 12);
        pull(street, true);
        // The third load returns nothing. Waiting for the layout to go idle and then finding the
        // count still at 12 shows that an empty page appends nothing.
        await(() -> state(street) == RefreshState.None);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void noOrdersShowsNoDataOnBothTabs() {
        synchronized (server.store()) {
            server.store().table("orders").clear();
        }
        MyOrderActivity orders = launch(MyOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Both pager children must show the no-data text, so each tab handles an empty response on
        // its own.
        await(() -> texts(pager.getChildAt(0)).contains("暂无数据") && texts(pager.getChildAt(1)).contains("暂无数据"));
    }

    private JsonObject order(String code) {
        // Throws NoSuchElementException when no order has the code, which fails the test.
        return server.store().table("orders").stream().filter(o -> code.equals(o.get("code").getAsString())).findFirst().get();
    }

    /** The list of the tab: 0 unpaid, 1 all. */
    private static RecyclerView list(MyOrderActivity orders, int tab) {
        // Reads the page's list through the pager child at the tab index, so that page must
        // already be created.
        return ((ViewPager) orders.findViewById(R.id.viewPager)).getChildAt(tab).findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the row is not laid out, hence the waits before each
        // call.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
