/*
 * Covers the monthly-card list reached from the wallet, its split into valid and expired cards,
 * and the empty state that links to buying a card. Tests edit the server's "userCards" table
 * before launching any screen, holding the store's lock as every store edit in these tests does.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

public class MonthlyCardActivityTest extends SignedInTestCase {

    @Test
    public void walletShowsValidCardsAndTheExpiredOnes() {
        synchronized (server.store()) {
            // Duplicates the first card and gives the copy a 2099 end date and type "4". That copy
            // stays valid, while the untouched original, ending 2024-02-05, becomes the single row
            // on the expired screen.
            server.store().table("userCards").add(server.store().table("userCards").get(0).deepCopy());
            server.store().table("userCards").get(1).addProperty("invalidTime", "2099-01-31");
            server.store().table("userCards").get(1).addProperty("type", "4");
        }
        MyWallerActivity wallet = launch(MyWallerActivity.class);
        wallet.findViewById(R.id.tv_mouth_ka).performClick();
        MonthlyCardActivity cards = next(wallet, MonthlyCardActivity.class);
        View expiredEntry = cards.findViewById(R.id.rlyBottom);
        // The expired-cards entry appears only once the list has loaded, so the test waits for it
        // before tapping.
        await(() -> expiredEntry.getVisibility() == View.VISIBLE);
        await(() -> texts(cards.findViewById(R.id.recyclerView)).contains("到期时间: 2099-01-31"));
        assertTrue(texts(cards.findViewById(R.id.recyclerView)).containsAll(List.of("年卡", "苏E6D789", "￥150")));

        expiredEntry.performClick();
        ExpiredCardActivity expired = next(cards, ExpiredCardActivity.class);
        await(() -> texts(expired.findViewById(R.id.recyclerView)).contains("到期时间: 2024-02-05"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) expired.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withoutCardsTheListIsEmptyAndNoExpiredEntryShows() {
        synchronized (server.store()) {
            // With the table empty, the screen must show the no-card message and hide rlyBottom,
            // while llyTop still leads to BuyCardActivity.
            server.store().table("userCards").clear();
        }
        MonthlyCardActivity cards = launch(MonthlyCardActivity.class);
        await(() -> texts(cards.findViewById(R.id.loadDataLayout)).contains("您还没有月卡,赶紧购买吧!"));
        assertEquals(View.GONE, cards.findViewById(R.id.rlyBottom).getVisibility());
        cards.findViewById(R.id.llyTop).performClick();
        next(cards, BuyCardActivity.class);
    }
}
