/*
 * Covers the wallet screen opened from the Me tab: its tiles and title-bar link, balance changes
 * from event-bus messages, and the prompt when no payment password is set. It also covers signing
 * and cancelling password-free payment. Balance checks start from the 58.50 the member's account
 * shows. The signing test posts the bank's notice to the server itself. It drives the wallet's
 * lifecycle through a controller, so that coming back from the bank page refreshes the signing
 * status.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.ParkingRecordActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.event.MoneyEventMsg;
import com.welrania.qt.mvp.model.event.UpdateEventMsg;
import com.welrania.taicangtc.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

public class MyWallerActivityTest extends SignedInTestCase {

    @Test
    public void walletShowsTheBalanceAndOpensItsTiles() {
        MyWallerActivity wallet = openWallet();
        assertTrue(texts(wallet.findViewById(R.id.tv_Free)).contains("未签约"));
        // No dialog on opening means the member already has a payment password; the third test
        // clears it to get the prompt.
        assertEquals(null, ShadowDialog.getLatestDialog());
        Object[][] tiles = {{R.id.tv_recharge, RechargePayActivity.class}, {R.id.tv_card, TicketListActivity.class},
                {R.id.tv_mouth_ka, MonthlyCardActivity.class}, {R.id.tv_pwd, ResetPayPwdActivity.class}};
        for (Object[] tile : tiles) {
            wallet.findViewById((Integer) tile[0]).performClick();
            // Running the main looper lets the click's pending work start the activity.
            // getNextStartedActivity then consumes that launch, so each loop sees only its own
            // tile's launch.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
        click(wallet.findViewById(R.id.titleBar), "明细");
        assertEquals(WallerDetailActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceFollowsPaymentsAndTopUps() {
        MyWallerActivity wallet = openWallet();
        TextView price = wallet.findViewById(R.id.tv_price);
        // Paying 8.50 from 58.50 leaves 50.00. The top-up of 20 then brings it to 70.00.
        EventBus.getDefault().post(new UpdateEventMsg("8.50"), "update_money"); // as a wallet payment does
        await(() -> "50.00".equals(price.getText().toString()));
        EventBus.getDefault().post(new MoneyEventMsg("20"), "user_money"); // as a top-up does
        await(() -> "70.00".equals(price.getText().toString()));
    }

    @Test
    public void memberWithoutPaymentPasswordIsAskedToSetOne() {
        synchronized (server.store()) {
            // With an empty password the wallet opens the set-password prompt, and confirming it
            // leads to ResetPayPwdActivity.
            member.payPwd = "";
        }
        MyWallerActivity wallet = openWallet();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResetPayPwdActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passFreePaymentIsSignedAtTheBankAndCancelled() throws Exception {
        MyWallerActivity opened = openWallet();
        // A second wallet built from the same intent gives the test a controller. With it the test
        // can stop the wallet while the bank page is up, then restart and resume it afterwards.
        ActivityController<MyWallerActivity> controller =
                Robolectric.buildActivity(MyWallerActivity.class, opened.getIntent()).setup();
        try {
            MyWallerActivity wallet = controller.get();
            wallet.findViewById(R.id.tv_Free).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            // The wait is on the started intent, because the bank page starts only after the
            // contract request completes.
            await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
            controller.pause().stop();
            AgentWebActivity page = next(wallet, AgentWebActivity.class);
            WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            JsonObject contract = server.store().table("passFreeContracts").get(0);
            // The page must embed the contract number the server just stored. The HTML becomes the
            // failure message if it does not.
            assertTrue(html, html.contains(contract.get("contractNo").getAsString()));
            // Signing has only started at this point; isFreeSecret stays "0" until the bank's
            // notice arrives.
            assertEquals("0", account().get("isFreeSecret").getAsString());

            bankConfirms(contract.get("contractNo").getAsString());
            page.finish();
            // Resuming makes the wallet read the signing status again, which now shows signed.
            controller.restart().resume();
            await(() -> texts(wallet.findViewById(R.id.tv_Free)).contains("已签约"));

            wallet.findViewById(R.id.tv_Free).performClick();
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定解约"));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            await(() -> "解约成功".equals(lastToast()));
            assertTrue(texts(wallet.findViewById(R.id.tv_Free)).contains("未签约"));
            // After cancelling, the tile reads unsigned again and the account flag is still "0".
            assertEquals("0", account().get("isFreeSecret").getAsString());
        } finally {
            // Destroys the controller's wallet even when an assertion failed, so it does not
            // outlive the test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Opens the wallet the way a member does, once the Me tab shows 停车达人 and 58.50. It checks that
     * the wallet shows the same balance.
     */
    private MyWallerActivity openWallet() {
        MainActivity main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        await(() -> texts(main.findViewById(R.id.container)).containsAll(List.of("停车达人", "58.50")));
        main.findViewById(R.id.lly_wallet).performClick();
        MyWallerActivity wallet = next(main, MyWallerActivity.class);
        assertEquals("58.50", ((TextView) wallet.findViewById(R.id.tv_price)).getText().toString());
        return wallet;
    }

    private JsonObject account() {
        return server.store().table("mine").get(0);
    }

    /** The bank's notice to the server that the member signed the contract. */
    private void bankConfirms(String contractNo) throws Exception {
        // POSTs {"contractNo": ...} as JSON to the server's notify path, as the bank would. Any
        // response other than HTTP 200 fails the test.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "taicang_app-inf/member/pass/free/notify").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"contractNo\":\"" + contractNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
