/*
 * Checks the coupon screens that open from the wallet: valid coupons and the dialog listing where
 * a coupon can be used, the overdue list, and the empty state. The first test follows the clicks
 * from MyWallerActivity through TicketListActivity to TicketOverdueListActivity, reading the
 * seeded coupons. The second test empties the coupons table first and checks that the overdue
 * entry stays hidden.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TicketListActivityTest extends SignedInTestCase {

    @Test
    public void walletShowsValidCouponsTheirRangeAndTheOverdueOnes() {
        MyWallerActivity wallet = launch(MyWallerActivity.class);
        wallet.findViewById(R.id.tv_card).performClick();
        TicketListActivity coupons = next(wallet, TicketListActivity.class);
        View overdueEntry = coupons.findViewById(R.id.rlyBottom);
        // The overdue entry only becomes visible once loading is done, so it is used as the signal
        // that the data has arrived.
        await(() -> overdueEntry.getVisibility() == View.VISIBLE);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        await(() -> texts(list).containsAll(List.of("代金券", "5元", "次券", "免费停车1次", "有效期至2099-12-31")));
        // The two valid coupons are the cash coupon and the single-use coupon checked above; the
        // expired one is only on the overdue screen.
        assertEquals(2, list.getAdapter().getItemCount());

        // Layout is finished before the lookup, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_range).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The range dialog is an AlertDialog with a list, and each item is one car park where the
        // coupon can be used.
        ListAdapter range = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(List.of("太仓万达广场停车场", "太仓市民广场停车场"), List.of(range.getItem(0), range.getItem(1)));

        overdueEntry.performClick();
        TicketOverdueListActivity overdue = next(coupons, TicketOverdueListActivity.class);
        RecyclerView old = overdue.findViewById(R.id.recyclerView);
        await(() -> texts(old).containsAll(List.of("10元", "有效期至2023-12-31", "使用范围:南洋广场停车场")));
        assertEquals(1, old.getAdapter().getItemCount());
    }

    @Test
    public void withoutCouponsTheListIsEmptyAndNoOverdueEntryShows() {
        // The store is cleared while its lock is held, before the screen asks for coupons.
        synchronized (server.store()) {
            server.store().table("coupons").clear();
        }
        TicketListActivity coupons = launch(TicketListActivity.class);
        await(() -> texts(coupons.findViewById(R.id.loadDataLayout)).contains("您还没有优惠券,赶紧购买吧!"));
        assertEquals(View.GONE, coupons.findViewById(R.id.rlyBottom).getVisibility());
        coupons.findViewById(R.id.tv_coupon).performClick();
        // The tv_coupon button shows a toast and opens nothing.
        assertEquals("该功能暂未开放", lastToast());
    }
}
