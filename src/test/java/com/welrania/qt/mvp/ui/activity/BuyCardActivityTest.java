/*
 * Buys a monthly card end to end. BuyCardActivity picks a car park through BuyCardSearchActivity
 * and then a card, BuyCardSelectActivity takes a car from CarManagerActivity and a start date,
 * BuyCardOrderActivity confirms, and CardPayActivity pays. Results between screens are handed back
 * by hand with receiveResult, since Robolectric only records started activities. Tests set the
 * member's balance in the server store and read back the balance, the card order and the wallet
 * records; every write to the store is made under its lock.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.taicangtc.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BuyCardActivityTest extends SignedInTestCase {

    @Test
    public void buyAMonthlyCardAndPayFromTheWallet() {
        setBalance("500.00");
        // The helpers chain: select leaves a car and today's date chosen, check confirms them,
        // order confirms the order, and next takes the pay screen it started.
        CardPayActivity pay = next(order(check(select("苏E12345"))), CardPayActivity.class);
        await(() -> texts(pay.findViewById(R.id.tv_wallet)).contains("500.00)"));
        // Bought today, the card is shown valid to the same day next month, as
        // LocalDate.plusMonths gives it.
        String end = LocalDate.now().plusMonths(1).toString();
        assertEquals("月卡有效期至" + end, ((TextView) pay.findViewById(R.id.tv_valid_time)).getText().toString());
        clickPay(pay);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("123456");
        // lly_bottom turning visible again is the sign that the wallet payment has finished.
        await(() -> pay.findViewById(R.id.lly_bottom).getVisibility() == View.VISIBLE);
        assertEquals("钱包支付成功", lastToast());
        synchronized (server.store()) {
            // 500.00 less the 200 price of card C0001 leaves 300.00, and the wallet record holds
            // the same 200.00.
            assertEquals("300.00", server.store().table("mine").get(0).get("overagePrice").getAsString());
            assertEquals("10", myOrder().get("orderStatus").getAsString());
            List<JsonObject> records = server.store().table("walletRecords");
            JsonObject record = records.get(records.size() - 1);
            assertEquals(List.of("200.00", "5"), List.of(record.get("changeMoney").getAsString(), record.get("orderType").getAsString()));
        }

        MonthlyCardActivity cards = launch(MonthlyCardActivity.class);
        // The bought card then appears in the member's card list with the same end date.
        await(() -> texts(cards.findViewById(R.id.recyclerView)).containsAll(List.of("苏E12345", "到期时间: " + end)));
    }

    @Test
    public void checkRefusesAPlateThatHasACardForThatTime() {
        synchronized (server.store()) {
            // The first card row is rewritten to hold this plate for the same car park until far
            // ahead, so the new purchase overlaps it.
            JsonObject card = server.store().table("userCards").get(0);
            card.addProperty("plate", "苏E12345");
            card.addProperty("plateColor", "0");
            card.addProperty("range", "太仓万达广场停车场");
            card.addProperty("invalidTime", "2099-12-31");
        }
        BuyCardSelectActivity select = select("苏E12345");
        select.findViewById(R.id.superButton).performClick();
        await(() -> "该车辆在此期间已有月卡".equals(lastToast()));
        // The refusal leaves the select screen where it is.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void walletPaymentNeedsTheRightPasswordAndEnoughMoney() {
        CardPayActivity pay = payScreen("C0006");
        await(() -> texts(pay.findViewById(R.id.tv_wallet)).contains("58.50)"));
        clickPay(pay);
        // At 58.50 the refusal comes at once, before any password dialog.
        assertEquals("余额不足,请充值", lastToast());

        // 180.00 equals C0006's price, since the last test pays it from 200.00 and leaves 20.00. A
        // balance equal to the price passes the check, and the password dialog appears.
        setBalance("180.00");
        CardPayActivity again = payScreen("C0006");
        await(() -> texts(again.findViewById(R.id.tv_wallet)).contains("180.00)"));
        clickPay(again);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("654321");
        await(() -> "支付密码错误".equals(lastToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.lly_bottom).getVisibility());
        synchronized (server.store()) {
            assertEquals("180.00", server.store().table("mine").get(0).get("overagePrice").getAsString());
            // A wrong password leaves the balance untouched and makes no card for the plate.
            assertTrue(server.store().table("userCards").stream().noneMatch(r -> "苏E12345".equals(r.get("plate").getAsString())));
        }
    }

    @Test
    public void alipayAndWeChatOrdersAreMadeButTheCardStaysUnpaidWithoutTheirApps() {
        CardPayActivity pay = payScreen("C0001");
        pay.findViewById(R.id.tv_aplay).performClick();
        clickPay(pay);
        await(() -> "".equals(lastToast())); // Alipay answers "cancelled"
        // After Alipay's cancel the bottom bar stays hidden, while WeChat's failure below shows it
        // again.
        assertEquals(View.GONE, pay.findViewById(R.id.lly_bottom).getVisibility());
        pay.findViewById(R.id.tv_wechat).performClick();
        clickPay(pay);
        await(() -> pay.findViewById(R.id.lly_bottom).getVisibility() == View.VISIBLE); // no WeChat app: failed
        // Neither attempt marks the order paid, so its status stays "0".
        assertEquals("0", myOrder().get("orderStatus").getAsString());
    }

    @Test
    public void aCardOrderLeftUnpaidIsPaidFromMyOrders() {
        // Closing the pay screen leaves the new card order unpaid.
        payScreen("C0006").finish();
        setBalance("200.00");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView unpaid = ((ViewPager) orders.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recyclerView);
        // The unpaid page lists three orders, with the card order first.
        await(() -> unpaid.getAdapter().getItemCount() == 3);
        View row = unpaid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).containsAll(List.of("待支付", "苏E12345", "太仓站停车场", myOrder().get("code").getAsString())));
        row.findViewById(R.id.tv_btn).performClick();
        CardPayActivity pay = next(orders, CardPayActivity.class);
        await(() -> texts(pay.findViewById(R.id.tv_wallet)).contains("200.00)"));
        clickPay(pay);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("123456");
        await(() -> pay.findViewById(R.id.lly_bottom).getVisibility() == View.VISIBLE);
        assertEquals("10", myOrder().get("orderStatus").getAsString());
        // 200.00 less the 180.00 of C0006 leaves 20.00.
        assertEquals("20.00", server.store().table("mine").get(0).get("overagePrice").getAsString());
    }

    /** From the card list, through the car-park search, to the select screen with a car picked and today chosen. */
    private BuyCardSelectActivity select(String plate) {
        BuyCardActivity buy = launch(BuyCardActivity.class);
        buy.findViewById(R.id.llyTop).performClick();
        BuyCardSearchActivity search = next(buy, BuyCardSearchActivity.class);
        EditText field = search.findViewById(R.id.searchEditText);
        field.setText("万达");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(search.findViewById(R.id.recyclerView)).equals(List.of("太仓万达广场停车场")));
        row(search, 0).performClick();
        // The search screen's result code and intent are passed to BuyCardActivity by hand, as
        // onActivityResult would receive them.
        shadowOf(buy).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        await(() -> ((RecyclerView) buy.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        // Three cards are offered for the car park; the first, C0001, is the one bought.
        assertTrue(texts(row(buy, 0)).containsAll(List.of("NO: C0001", "月卡", "￥200")));
        row(buy, 0).findViewById(R.id.tvBuy).performClick();
        BuyCardSelectActivity select = next(buy, BuyCardSelectActivity.class);

        select.findViewById(R.id.rly_plate).performClick();
        CarManagerActivity cars = next(select, CarManagerActivity.class);
        await(() -> texts(cars.findViewById(R.id.recyclerView)).contains(plate));
        // Scans the rows until one holds the plate; the wait above makes sure the plate is listed.
        int i = 0;
        while (!texts(row(cars, i)).contains(plate)) {
            i++;
        }
        row(cars, i).performClick();
        shadowOf(select).receiveResult(cars.getIntent(), shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        select.findViewById(R.id.rly_time).performClick();
        // Idling lets the date dialog show. Its positive button accepts the preset date, which the
        // assertion below expects to be today, and the second idle delivers the choice.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) select.findViewById(R.id.et_owner)).setText("张伟");
        assertEquals(List.of(plate, LocalDate.now().toString()), List.of(
                ((TextView) select.findViewById(R.id.tv_plate)).getText().toString(),
                ((TextView) select.findViewById(R.id.tv_time)).getText().toString()));
        return select;
    }

    /** The checked choice shown on the order screen. */
    private BuyCardOrderActivity check(BuyCardSelectActivity select) {
        // The check goes to the server, as the overlap refusal shows, so the order screen starts
        // only after its answer.
        select.findViewById(R.id.superButton).performClick();
        await(() -> shadowOf(select).peekNextStartedActivity() != null);
        BuyCardOrderActivity order = next(select, BuyCardOrderActivity.class);
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(List.of("C0001", "苏E12345", "￥200")));
        return order;
    }

    /** The order confirmed: the pay screen comes next. */
    private static BuyCardOrderActivity order(BuyCardOrderActivity order) {
        order.findViewById(R.id.superButton).performClick();
        // Returns the order screen itself, so the caller's next takes the pay screen it started.
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        return order;
    }

    /** The pay screen of a new order of this card for 苏E12345 from today, made on the order screen with the intent BuyCardSelectActivity builds. */
    private CardPayActivity payScreen(String cardCode) {
        // Skips the select flow by putting the extras BuyCardSelectActivity would, with the card
        // read from the cards table by its code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyCardOrderActivity.class);
        synchronized (server.store()) {
            intent.putExtra("item", new Gson().fromJson(server.store().table("cards").stream()
                    .filter(r -> cardCode.equals(r.get("code").getAsString())).findFirst().get(), CardDto.class));
        }
        intent.putExtra("car", "苏E12345");
        intent.putExtra("plateColor", "0");
        intent.putExtra("time", LocalDate.now().toString());
        intent.putExtra("owenerName", "张伟");
        return next(order(launch(BuyCardOrderActivity.class, intent)), CardPayActivity.class);
    }

    /** The card order as My orders lists it (the one order of this test). */
    private JsonObject myOrder() {
        synchronized (server.store()) {
            return server.store().table("orders").stream().filter(o -> "2".equals(o.get("orderType").getAsString()))
                    .findFirst().get();
        }
    }

    /** Clicks pay once the app's double-click guard lets it through: it drops a click within 500 ms (wall clock) of any other. */
    private static void clickPay(Activity pay) {
        try {
            // 600 ms keeps 100 ms clear of the guard's window.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        pay.findViewById(R.id.bt_play).performClick();
    }

    private void setBalance(String money) {
        synchronized (server.store()) {
            // Changes the balance on the server, so the next screen to load it shows the new
            // value.
            server.store().table("mine").get(0).addProperty("overagePrice", money);
        }
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Idling lets the adapter bind its rows before a view holder is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
