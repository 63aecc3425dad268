/*
 * Checks the Me tab of MainActivity. The tests cover profile, balance and points, every entry's
 * target screen, the points pages, the daily sign-in, the new-message red dot, and dialling
 * customer service. openMe switches to the tab and waits for the profile and the balance to load.
 * Sign-in tests read and seed the server store's signIns and mine tables. signedInElsewhereToday
 * adds today's sign-in row, either before the tab loads or after it, to test the screen's check
 * and then the server's own refusal.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.ui.activity.AutoInfoActivity;
import com.welrania.qt.mvp.ui.activity.CarBerthManagerActivity;
import com.welrania.qt.mvp.ui.activity.CarManagerActivity;
import com.welrania.qt.mvp.ui.activity.CertificationActivity;
import com.welrania.qt.mvp.ui.activity.ComplainActivity;
import com.welrania.qt.mvp.ui.activity.ConfigActivity;
import com.welrania.qt.mvp.ui.activity.CreditPayInfoActivity;
import com.welrania.qt.mvp.ui.activity.InvoiceApplyActivity;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.qt.mvp.ui.activity.MyOrderActivity;
import com.welrania.qt.mvp.ui.activity.MyWallerActivity;
import com.welrania.qt.mvp.ui.activity.NotificationMsgActivity;
import com.welrania.qt.mvp.ui.activity.ParkingRecordActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkCarActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeChargeRecordActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeParkCarRecordActivity;
import com.welrania.qt.mvp.ui.activity.UserCreditActivity;
import com.welrania.qt.mvp.ui.activity.UserInfoActivity;
import com.welrania.qt.mvp.ui.activity.WallerDetailActivity;
import com.welrania.taicangtc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

public class MeFragmentTest extends SignedInTestCase {

    @Test
    public void showsProfileBalanceAndPoints() {
        MainActivity main = openMe();
        List<String> texts = texts(main.findViewById(R.id.container));
        // The member has 120 points and a balance of 58.50 in the store; the full list is printed
        // if the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("停车达人", "积分: 120", "签到", "58.50")));
        // The tv_num view is expected to show 2.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = openMe();
        // Pairs of a view id and the screen its tap must start.
        Object[][] entries = {{R.id.img_config, ConfigActivity.class}, {R.id.img_news, NotificationMsgActivity.class},
                {R.id.img_user, UserInfoActivity.class}, {R.id.lly_wallet, MyWallerActivity.class},
                {R.id.lly_plate, CarManagerActivity.class}, {R.id.lly_parkcar, ParkingRecordActivity.class},
                {R.id.lly_subscribe_bearth, SubscribeParkCarRecordActivity.class},
                {R.id.lly_subscribe_charge, SubscribeChargeRecordActivity.class},
                {R.id.lly_share_parkcar, ShareParkCarActivity.class}, {R.id.tv_real_name, CertificationActivity.class},
                {R.id.tv_bearth_manager, CarBerthManagerActivity.class}, {R.id.tv_order_manager, MyOrderActivity.class},
                {R.id.tv_cost_money, WallerDetailActivity.class}, {R.id.tv_bill, InvoiceApplyActivity.class},
                {R.id.tv_suggestion, ComplainActivity.class}, {R.id.tvQuestion, AutoInfoActivity.class},
                {R.id.userIntegral, UserCreditActivity.class}, {R.id.tvPointsSystem, CreditPayInfoActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            // Runs the main looper after each tap so that posted click work has started its
            // screen, and the next tap is not swallowed by a repeat-tap guard like the home
            // shortcuts have.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void pointsPagesShowTheMembersPoints() {
        MainActivity main = openMe();
        main.findViewById(R.id.userIntegral).performClick();
        // next asserts that the tap started UserCreditActivity and returns the started screen.
        UserCreditActivity credit = next(main, UserCreditActivity.class);
        assertEquals("120", ((TextView) credit.findViewById(R.id.tvIntegral)).getText().toString());
        credit.findViewById(R.id.llyUp).performClick();
        // Tapping llyUp shows a dialog explaining how to earn points.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提升方法"));
        // Lets the dialog's posted work finish before the next tap on the main screen.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.tvPointsSystem).performClick();
        CreditPayInfoActivity info = next(main, CreditPayInfoActivity.class);
        // The points rules text is laid out as a question in tv_info and an answer in tv_info2.
        assertTrue(((TextView) info.findViewById(R.id.tv_info)).getText().toString().startsWith("Q: "));
        assertTrue(((TextView) info.findViewById(R.id.tv_info2)).getText().toString().startsWith("A: "));
    }

    @Test
    public void dailySignInEarnsPoints() {
        MainActivity main = openMe();
        main.findViewById(R.id.llyTemp).performClick();
        // A sign-in adds 5 points, so the 120 points shown become 125 once the profile reloads.
        await(() -> "签到成功,积分+5".equals(lastToast()));
        await(() -> texts(main.findViewById(R.id.container)).contains("积分: 125"));
        assertEquals("已签到", ((TextView) main.findViewById(R.id.tvSign)).getText().toString());
        // The server records exactly one sign-in row for the day.
        assertEquals(1, server.store().table("signIns").size());
    }

    @Test
    public void alreadySignedInTodayIsNotAskedAgain() {
        // Seeded before the tab opens, so the screen loads already signed in and answers a tap
        // with a toast.
        signedInElsewhereToday();
        MainActivity main = openMe();
        assertEquals("已签到", ((TextView) main.findViewById(R.id.tvSign)).getText().toString());
        main.findViewById(R.id.llyTemp).performClick();
        await(() -> "今日已签到".equals(lastToast()));
        // Still one row: the tap added no sign-in.
        assertEquals(1, server.store().table("signIns").size());
    }

    @Test
    public void serverRefusesASecondSignInTheSameDay() {
        MainActivity main = openMe();
        // Seeded after the tab has loaded, so the screen still offers a sign-in and the refusal
        // must come from the server.
        signedInElsewhereToday();
        main.findViewById(R.id.llyTemp).performClick();
        await(() -> "今日已签到".equals(lastToast()));
        assertEquals(1, server.store().table("signIns").size());
        // The refused sign-in adds no points: the member's integral stays at 120.
        assertEquals(120, server.store().table("mine").get(0).get("integral").getAsInt());
    }

    @Test
    public void redDotShowsForANewMessageUntilTheInboxCloses() {
        MainActivity main = openMe();
        View dot = main.findViewById(R.id.imgRed);
        // The event is posted with the tag "hide"; the dot reacts to that tag.
        EventBus.getDefault().post(new EventMsg("show"), "hide"); // as PushMessageHandler does for a push
        await(() -> dot.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.img_news).performClick();
        ActivityController<NotificationMsgActivity> inbox =
                Robolectric.buildActivity(NotificationMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The inbox is built from the intent the tap started and then closed; closing it hides the
        // dot again.
        inbox.pause().stop().destroy();
        await(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void customerServiceIsDialledOnceCallsArePermitted() {
        // Granted before launch, so no permission prompt comes between the tap and the dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = openMe();
        main.findViewById(R.id.tv_service_phone).performClick();
        // The dial intent may be started by posted work after the click, so the test peeks and
        // waits before removing it with getNextStartedActivity.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialler with the number filled in, without calling
        // it.
        assertEquals("tel:0512-53531234", dial.getDataString());
    }

    private MainActivity openMe() {
        MainActivity main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        // Waits for both the profile name and the balance, since they can arrive in separate
        // replies.
        await(() -> texts(main.findViewById(R.id.container)).containsAll(List.of("停车达人", "58.50")));
        return main;
    }

    private void signedInElsewhereToday() {
        synchronized (server.store()) {
            JsonObject signIn = new JsonObject();
            signIn.addProperty("userId", member.id);
            // The date is formatted as yyyyMMdd from the local clock, so the row counts as today's
            // sign-in on the day the test runs.
            signIn.addProperty("dateTime", new SimpleDateFormat("yyyyMMdd").format(new Date()));
            server.store().table("signIns").add(signIn);
        }
    }
}
