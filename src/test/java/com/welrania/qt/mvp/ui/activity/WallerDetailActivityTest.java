/*
 * Robolectric tests of the wallet history screen, driven by the test server's store. The first
 * test checks that one page of records is grouped under month headers and that loading more
 * appends records without adding a header. The second empties the walletRecords table and expects
 * the empty-state view instead of the list. Both use the SignedInTestCase helpers: launch starts
 * the screen and await polls until the list or the text appears.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

public class WallerDetailActivityTest extends SignedInTestCase {

    @Test
    public void historyIsGroupedByMonthAndPaged() {
        WallerDetailActivity detail = launch(WallerDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The adapter is set only once the first page has arrived, so the count below cannot be
        // read before this wait.
        await(() -> list.getAdapter() != null);
        // first page: 7 June and 3 May records under their month headers
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("2024-06月账单",
                "本月消费总金额:￥180.5充值总金额:￥102.0", "道路-付费", "-6.00", "充值", "+100.00")));

        // Calls the screen's load-more callback directly with its refresh layout, as a pull-up
        // would.
        detail.onLoadMore(detail.findViewById(R.id.swipeRefreshLayout));
        await(() -> list.getAdapter().getItemCount() == 14); // two more May records, no new header
    }

    @Test
    public void noHistoryShowsTheEmptyState() {
        // The store is changed only while holding its lock, the same way every test here writes to
        // it, and only before the screen is launched.
        synchronized (server.store()) {
            server.store().table("walletRecords").clear();
        }
        WallerDetailActivity detail = launch(WallerDetailActivity.class);
        await(() -> texts(detail.findViewById(R.id.loadDataLayout)).contains("暂无数据"));
        // The list is hidden rather than merely left empty, so the assertion checks visibility,
        // not the item count.
        assertEquals(View.GONE, detail.findViewById(R.id.recyclerView).getVisibility());
    }
}
