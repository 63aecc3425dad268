/*
 * Drives the arrears screen against the test server. Paying with nothing chosen is refused, and a
 * plate search narrows three arrears to two. Choosing both sums their amounts, and paying them by
 * wallet through UserPayActivity marks exactly those two paid and records one wallet spend.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

import org.junit.Test;

/** Street-parking arrears: list, search by plate, pick some, pay them. */
public class ArrearsPayActivityTest extends PayTestCase {

    @Test
    public void chosenArrearsArePaidFromTheWallet() {
        ArrearsPayActivity arrears = launch(ArrearsPayActivity.class);
        RecyclerView list = arrears.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertShown(list, "上海东路");
        tap(arrears, R.id.bt_play);
        assertEquals("请选择欠费车辆", lastToast());

        SearchEditText search = arrears.findViewById(R.id.searchEditText);
        search.setText("苏E12345");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for two laid-out children as well as two items keeps getChildAt(1) below from
        // returning null.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        assertShown(arrears.findViewById(R.id.price), "合计:5.5元");
        list.getChildAt(1).performClick();
        // The first pick totals 5.5 and both total 16.06, so the second arrear is 10.56.
        assertShown(arrears.findViewById(R.id.price), "合计:16.06元");

        tap(arrears, R.id.bt_play);
        UserPayActivity pay = opened(next(arrears, UserPayActivity.class));
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(java.util.List.of("欠费补缴", "支付金额: 16.06元")));
        payByWallet(pay, "123456");
        awaitToast("钱包支付成功");
        assertTrue(pay.isFinishing());
        // Paying 16.06 leaves 42.44, so the wallet held 58.50 before.
        assertEquals("42.44", balance());
        assertEquals("1", row("arrears", "arrearCode", "QF20240510001").get("payStatus").getAsString());
        assertEquals("1", row("arrears", "arrearCode", "QF20240518002").get("payStatus").getAsString());
        // The third arrear, left out by the search, stays unpaid.
        assertEquals("0", row("arrears", "arrearCode", "QF20240521003").get("payStatus").getAsString());
        JsonObject spent = last("walletRecords");
        assertEquals("4", spent.get("orderType").getAsString());
        assertEquals("16.06", spent.get("changeMoney").getAsString());
    }
}
