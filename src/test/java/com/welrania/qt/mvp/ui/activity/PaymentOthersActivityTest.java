/*
 * Walks the pay-for-others flow end to end. From the home item03 entry, the plate is typed key by
 * key on the on-screen plate keyboard, the plate's current parking is listed, and its arrears are
 * paid from the signed-in member's wallet. The second test launches the records screen directly
 * for a plate with no parking and expects the empty view, still naming the plate.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pay for others: the plate typed on the plate keyboard, its parking now, then pay it. */
public class PaymentOthersActivityTest extends PayTestCase {

    @Test
    public void theParkingOfAnyPlateIsPaid() {
        MainActivity main = launchMain();
        main.findViewById(R.id.item03).performClick();
        PaymentOthersActivity others = next(main, PaymentOthersActivity.class);
        others.findViewById(R.id.inputPlate).performClick();
        // split("") yields one string per character, so "苏E88888" gives 苏, E and five 8s; each is
        // clicked as the key button with that exact label.
        for (String key : "苏E88888".split("")) {
            key(others, key).performClick();
        }
        others.findViewById(R.id.superButton).performClick();
        PaymentOthers1Activity records = next(others, PaymentOthers1Activity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The list fills asynchronously; exactly one row means one open parking record for the
        // plate.
        await(() -> list.getChildCount() == 1);
        assertTrue(texts(list).containsAll(java.util.List.of("苏E88888", "南洋广场停车场", "B2-036", "8.0元")));

        list.getChildAt(0).findViewById(R.id.btArrearsPay).performClick();
        await(() -> shadowOf(records).peekNextStartedActivity() != null);
        UserPayActivity pay = opened(next(records, UserPayActivity.class));
        payByWallet(pay, "123456");
        awaitToast("钱包支付成功");
        // The wallet pays the 8.0 owed on this plate: 58.50 - 8.00 = 50.50.
        assertEquals("50.50", balance());
        // The order is found by its record code and must carry the paying member's id and the
        // status 10 the server stores once it is paid by wallet.
        JsonObject order = row("orders", "recordCode", "R20240601074500002");
        assertEquals("10001", order.get("userId").getAsString());
        assertEquals("10", order.get("orderStatus").getAsString());
    }

    @Test
    public void aPlateParkedNowhereHasNothingToPay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOthers1Activity.class);
        intent.putExtra("plate", "苏E00000");
        intent.putExtra("plateColor", "0");
        PaymentOthers1Activity records = launch(PaymentOthers1Activity.class, intent);
        // With no records, the empty layout becomes visible and still shows the plate that was
        // searched.
        await(() -> records.findViewById(R.id.llyEmpty).getVisibility() == View.VISIBLE);
        assertShown(records.findViewById(R.id.llyEmpty), "苏E00000");
    }

    /** The key of the plate keyboard (stand-in) with this text. */
    private static Button key(Activity screen, String text) {
        // findViewsWithText matches ignoring case and on substrings, so the exact equality check
        // below picks the Button whose whole label is the key. The first such Button wins.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
                return (Button) view;
            }
        }
        // A missing key fails the test instead of returning null.
        throw new AssertionError("no key " + text);
    }
}
