/*
 * Checks the club card screen: its two tabs, the owned cards in the first tab with their renewal
 * intent, the purchase screen reached from that tab, and the coupon tab's link to the ticket list.
 * The fragments come from the activity's fragments list, and the payment and ticket screens are
 * not opened; only the intents that would start them are inspected.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.fragment.PointTicketFragment;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

/** ClubCardListActivity is opened by no screen; it is launched as its own class (local data, as the code has it). */
public class ClubCardListActivityTest extends SignedInTestCase {

    @Test
    public void clubCardsAreListedRenewedAndBought() {
        ClubCardListActivity club = launch(ClubCardListActivity.class);
        TabLayout tabs = club.findViewById(R.id.tabLayout);
        assertEquals(List.of("会员卡", "电子券"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        // Index 0 is the cards tab.
        Fragment cardsTab = club.fragments.get(0);
        RecyclerView owned = cardsTab.getView().findViewById(R.id.recyclerView);
        await(() -> texts(owned).containsAll(List.of("太仓城区道路泊位", "月卡", "万达广场停车场", "年卡", "2021-12-31")));
        // The renewal button on row 1 starts payment with from and price as string extras.
        row(owned, 1).findViewById(R.id.lly_xufei).performClick();
        Intent renew = shadowOf(club).getNextStartedActivity();
        assertEquals(SubscribePayActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(List.of("1", "1800"), List.of(renew.getStringExtra("from"), renew.getStringExtra("price")));

        // tv_search leads to the screen of cards on sale.
        cardsTab.getView().findViewById(R.id.tv_search).performClick();
        BuyClubCardActivity buy = next(club, BuyClubCardActivity.class);
        RecyclerView onSale = buy.findViewById(R.id.recyclerView);
        // The adapter count is compared instead of children, since rows may not be laid out yet.
        await(() -> onSale.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(onSale, 1)).containsAll(List.of("季卡", "价格:550", "使用范围:城区道路泊位不限次停放")));
        row(onSale, 1).findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(SubscribePayActivity.class.getName(), pay.getComponent().getClassName());
        // Here from is read with getIntExtra, unlike the renewal intent, where it is a string.
        assertEquals(List.of(1, "550"), List.of(pay.getIntExtra("from", 0), pay.getStringExtra("price")));
    }

    @Test
    public void couponTabsLeadToMyCoupons() {
        ClubCardListActivity club = launch(ClubCardListActivity.class);
        ((TabLayout) club.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Runs the looper so the tab change commits its fragment before the child fragments are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The coupon tab hosts child fragments; PointTicketFragment is picked by type, and get()
        // throws if none is attached.
        View pointTab = club.fragments.get(1).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PointTicketFragment).findFirst().get().getView();
        pointTab.findViewById(R.id.search_layout).performClick();
        Intent coupons = shadowOf(club).getNextStartedActivity();
        assertEquals(TicketListActivity.class.getName(), coupons.getComponent().getClassName());
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so layout has run; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
