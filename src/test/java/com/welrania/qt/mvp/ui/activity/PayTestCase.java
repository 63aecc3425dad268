/*
 * Shared helpers for payment tests signed in as member 10001. They drive the app's screens (the
 * home car card, the payment screen, the wallet from the Me tab) and then read the resulting rows
 * straight from the server's in-memory store. Each UI helper waits with await until its screen has
 * settled before it returns, so callers can chain them: payFromHomeCard, payByWallet, awaitToast,
 * then balance. Store reads are done while holding the store's own monitor. ClickDebouncer is
 * static across tests, so both tap and the @After hook sleep past its 500 ms window.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payments as member 10001 (balance 58.50, payment password 123456) against the server stand-in. */
abstract class PayTestCase extends SignedInTestCase {

    @After
    public void alipayUnpaidAgain() throws InterruptedException {
        // PayTask's result code is static, so a 9000 set by one test would let payments in later
        // tests go through; it is set back to 6001 after every test.
        PayTask.setResultStatusForTest("6001");
        // ClickDebouncer is static: let its window close before the next test taps anything.
        Thread.sleep(550);
    }

    /** Home card, "缴费" on the car parked in 太仓万达广场停车场 (12.00 owed): the payment screen it opens. */
    protected UserPayActivity payFromHomeCard(MainActivity main) {
        clickPayOnCard(main);
        // The card tap may start the payment screen only after asynchronous work, so this waits
        // until an activity has actually been started before next looks for it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return opened(next(main, UserPayActivity.class));
    }

    protected static void clickPayOnCard(MainActivity main) {
        // The car card is a ViewPager. The method first waits until some page shows the plate
        // 苏E12345, because pages load asynchronously.
        ViewPager pager = main.findViewById(R.id.car_layout).findViewById(R.id.viewPager);
        await(() -> texts(pager).contains("苏E12345"));
        // Every loaded page is scanned. If several pages show the plate, each one's tvPay is
        // clicked. If none does, nothing is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains("苏E12345")) {
                pager.getChildAt(i).findViewById(R.id.tvPay).performClick();
            }
        }
    }

    /** The payment screen once it shows the wallet balance. */
    protected static UserPayActivity opened(UserPayActivity pay) {
        // tv_wallet starts with "(余额" only once the balance has loaded, so the screen this returns
        // is ready for payByWallet.
        await(() -> ((SuperTextView) pay.findViewById(R.id.tv_wallet)).getCenterString().startsWith("(余额"));
        return pay;
    }

    /** Taps a button the app guards with ClickDebouncer (a tap within 500 ms of the last is dropped). */
    protected static void tap(Activity screen, int id) {
        try {
            // Sleeping 550 ms, just over the 500 ms window, means this tap cannot be dropped as a
            // repeat of the previous one.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, because the method declares no checked
            // exception.
            throw new AssertionError(e);
        }
        // Draining the main looper lets pending work from the last action finish first. Resetting
        // toasts means lastToast afterwards reflects only this tap.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        screen.findViewById(id).performClick();
    }

    /** "确认支付" with the wallet, and the payment password typed into the dialog it opens. */
    protected static void payByWallet(UserPayActivity pay, String password) {
        // The tap must come first, because the password field lives in the latest dialog, and it
        // is the pay button that opens that dialog.
        tap(pay, R.id.bt_play);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
    }

    /** The wallet, from the Me tab as the member opens it. */
    protected static MyWallerActivity openWallet(MainActivity main) {
        // Switches to the Me tab, then waits until it shows the member name and the 58.50 balance,
        // so the wallet entry is populated before it is clicked.
        main.findViewById(R.id.tab_me).performClick();
        // the member's name comes with the MineDto the wallet is opened with
        await(() -> texts(main.findViewById(R.id.container)).containsAll(java.util.List.of("停车达人", "58.50")));
        main.findViewById(R.id.lly_wallet).performClick();
        return next(main, MyWallerActivity.class);
    }

    /** Runs the app until it shows this toast. */
    protected static void awaitToast(String toast) {
        // Polls lastToast instead of reading it once, because the toast may appear only after
        // later main-looper work.
        await(() -> toast.equals(lastToast()));
    }

    /**
     * Returns the first row whose field, read as a string, equals value. A missing match fails the
     * test with AssertionError. A row that lacks the field makes getAsString run on null and
     * throw.
     */
    protected JsonObject row(String table, String field, String value) {
        synchronized (server.store()) {
            return server.store().table(table).stream().filter(r -> value.equals(r.get(field).getAsString())).findFirst()
                    .orElseThrow(AssertionError::new);
        }
    }

    /** The row a payment added last to this table. */
    protected JsonObject last(String table) {
        // Rows are taken to be appended in order, so the newest is at the end. An empty table
        // throws IndexOutOfBoundsException.
        synchronized (server.store()) {
            java.util.List<JsonObject> rows = server.store().table(table);
            return rows.get(rows.size() - 1);
        }
    }

    protected String balance() {
        // The balance as the server stored it, for example "58.50" before any payment. Tests
        // compare it as a string, so the two-decimal form matters.
        return row("mine", "userId", "10001").get("overagePrice").getAsString();
    }

    protected static void assertShown(View view, String text) {
        // The failure message lists every text found, so a failing run shows what the view did
        // display.
        assertTrue(texts(view).toString(), texts(view).contains(text));
    }
}
