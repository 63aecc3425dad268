/*
 * Drives push handling without a push service. The first test feeds two UMessages straight to
 * PushMessageHandler. It checks that both are stored for the signed-in member, that each raises
 * the red dot through the EventBus hide tag, and that two notifications are posted. The second
 * test passes a coupon message to NotificationClickHandler and expects the coupon dialog on the
 * main screen. The test object is itself the subscriber, so it registers before handling and
 * unregisters after.
 */
package com.welrania.qt.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.app.room.DatabaseProvider;
import com.welrania.qt.app.room.entity.MessageEntity;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PushMessageHandlerTest extends SignedInTestCase {
    /**
     * Collects each hide event's message in arrival order; the two handled messages must add show
     * twice.
     */
    private final List<String> redDot = new ArrayList<>();

    /**
     * org.simple.eventbus delivers by tag, so only events posted with tag hide reach this method,
     * even though it is private.
     */
    @Subscriber(tag = "hide")
    private void onHide(EventMsg msg) {
        redDot.add(msg.getMessage());
    }

    /**
     * Builds the message the handler would get from the push SDK. text is the title plus " text",
     * so assertions can tell which field was stored.
     */
    static UMessage message(String custom, String title, Map<String, String> extra) {
        UMessage msg = new UMessage();
        msg.custom = custom;
        msg.title = title;
        msg.text = title + " text";
        msg.extra = extra;
        return msg;
    }

    @Test
    public void entryAndArrearsMessagesAreStoredAndNotified() {
        Application app = RuntimeEnvironment.getApplication();
        // Empties the tables first so the size checks below count only this test's rows.
        DatabaseProvider.getInstance(app).clearAllTables();
        assertFalse(SpUtils.getString(app, "deviceToken").isEmpty()); // RegisterCallback at start
        // Registered only while messages are handled. finally unregisters even when await times
        // out, since the EventBus outlives the test.
        EventBus.getDefault().register(this);
        try {
            PushMessageHandler handler = new PushMessageHandler();
            handler.handleMessage(app, message("0", "车辆驶入", Map.of("plate", "苏E12345", "time", "2026-03-01 08:00:00", "plateColor", "1")));
            handler.handleMessage(app, message("4", "欠费提醒", Map.of("plate", "苏E12345", "arrearMoney", "500", "plateColor", "1")));
            // Rows may be written after handleMessage returns, so the test polls until both are
            // stored.
            await(() -> DatabaseProvider.getInstance(app).getMessageDao().getMessagesByUserId(member.id).size() == 2);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of("show", "show"), redDot);
        List<MessageEntity> stored = DatabaseProvider.getInstance(app).getMessageDao().getMessagesByUserId(member.id);
        // The read order of the rows is not relied on: entry is the row with custom 0 and arrears
        // is the other one.
        MessageEntity entry = "0".equals(stored.get(0).custom) ? stored.get(0) : stored.get(1);
        MessageEntity arrears = stored.get(0) == entry ? stored.get(1) : stored.get(0);
        // The entry row takes plate, time as inTime, and plateColor from the extra map.
        assertEquals(List.of("车辆驶入", "苏E12345", "2026-03-01 08:00:00", "1"), List.of(entry.title, entry.plate, entry.inTime, entry.plateColor));
        // arrearMoney from the extra map is stored as payMoney.
        assertEquals(List.of("4", "500", "欠费提醒 text"), List.of(arrears.custom, arrears.payMoney, arrears.text));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        // Only the first notification's channel is checked.
        assertEquals("channel_id", shown.get(0).getChannelId());
        List<String> titles = List.of(shown.get(0).extras.getString(Notification.EXTRA_TITLE), shown.get(1).extras.getString(Notification.EXTRA_TITLE));
        // containsAll ignores order, and the message prints the titles found when the check fails.
        assertTrue(titles.toString(), titles.containsAll(List.of("车辆驶入", "欠费提醒")));
    }

    @Test
    public void tappingACouponNotificationShowsTheCouponOnTheMainScreen() {
        // launchMain waits until the home tab has loaded, so the dialog opens over a ready screen.
        MainActivity main = launchMain();
        new NotificationClickHandler().handleMessage(main, message("", "停车券", Map.of("couponType", "2", "couponMoney", "")));
        // The dialog must be both created and showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // couponType 2 with an empty couponMoney must produce the free-parking text asserted here.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您获得免费停车1次"));
    }
}
