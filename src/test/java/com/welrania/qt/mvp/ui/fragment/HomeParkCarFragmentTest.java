/*
 * Hosts the parked-car card over the main activity and drives it against the server's parkingCache
 * table, with the street record placed first. One test checks that a car that owes money shows a
 * pay row that opens the order screen. The other checks that after picking a later record, the
 * card falls back to the first one when a reload returns a shorter list.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.qt.mvp.ui.activity.ParkCarOrdersActivity;
import com.welrania.qt.mvp.ui.activity.ParkCarOrdersActivityTest;
import com.welrania.qt.mvp.ui.activity.SelectCarActivity;
import com.welrania.taicangtc.R;

import org.junit.Before;
import org.junit.Test;

/**
 * The parked-car card. Nothing in the code attaches it (the home card's container holds HomeSwitchFragment), so it
 * is hosted here over the main screen. The member has a street record first, then the seed's two.
 */
public class HomeParkCarFragmentTest extends SignedInTestCase {
    private MainActivity main;
    private HomeParkCarFragment card;

    @Before
    public void streetRecordFirst() {
        JsonObject street = new Gson().fromJson(ParkCarOrdersActivityTest.STREET_PARKED, JsonObject.class);
        synchronized (server.store()) {
            // Inserting at index 0 puts the street record ahead of the seeded ones, so the card
            // shows it first.
            server.store().table("parkingCache").add(0, street);
        }
        main = launchMain();
        card = new HomeParkCarFragment();
        // commitNow attaches the card synchronously, so its view exists when the tests read it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
    }

    @Test
    public void aPayingCarOffersToPayAndOpensTheOrder() {
        await(() -> texts(card.getView()).contains("停车地点: 上海东路"));
        View pay = card.getView().findViewById(R.id.llyPay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ParkCarOrdersActivity.class.getName(), started.getComponent().getClassName());
        // flag 0 is the value ParkCarOrdersActivityTest starts the order screen with.
        assertEquals(0, started.getIntExtra("flag", -1));
    }

    @Test
    public void aShorterListAfterAPickShowsTheFirstRecord() {
        await(() -> texts(card.getView()).contains("停车地点: 上海东路"));
        card.getView().findViewById(R.id.tv_switch).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCarActivity.class.getName(), pick.getComponent().getClassName());
        // This stands in for the picker's answer: result code 100 and clickPostion 2, which is the
        // third record.
        shadowOf(main).receiveResult(pick, 100, new Intent().putExtra("clickPostion", 2));
        await(() -> texts(card.getView()).contains("苏E6D789"));

        synchronized (server.store()) {
            // Removing rows 1 and 2 leaves one record, so position 2 no longer exists.
            server.store().table("parkingCache").subList(1, 3).clear();
        }
        main.getSupportFragmentManager().beginTransaction().detach(card).commitNow();
        // Detaching and reattaching rebuilds the card's view, and the card loads the list again.
        main.getSupportFragmentManager().beginTransaction().attach(card).commitNow();
        // With the picked position gone, the card shows the first record again.
        await(() -> texts(card.getView()).contains("停车地点: 上海东路"));
    }
}
