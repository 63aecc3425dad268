package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.app.room.DatabaseProvider;
import com.welrania.qt.app.room.dao.MessageDao;
import com.welrania.qt.app.room.entity.MessageEntity;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NotificationMsgActivityTest extends SignedInTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MessageDao dao = DatabaseProvider.getInstance(app).getMessageDao();

    @Before
    public void emptyStore() {
        DatabaseProvider.getInstance(app).clearAllTables();
    }

    private void stored(String userId, String custom, String title, String date) {
        MessageEntity entity = new MessageEntity();
        entity.userId = userId;
        entity.custom = custom;
        entity.title = title;
        entity.date = date;
        entity.plate = "苏E12345";
        dao.insert(entity);
    }

    private MainActivity openMe() {
        MainActivity main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private NotificationMsgActivity openInbox(MainActivity main, int rows) {
        main.findViewById(R.id.img_news).performClick();
        NotificationMsgActivity inbox = next(main, NotificationMsgActivity.class);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return inbox;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void inboxListsNewestFirstDeletesOneAndOpensAnother() {
        stored(member.id, "2", "停车缴费成功", "2026-03-01 09:00:00");
        stored(member.id, "3", "待缴费", "2026-03-02 09:00:00");
        NotificationMsgActivity inbox = openInbox(openMe(), 2);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        assertEquals("待缴费", title(list, 0));
        assertEquals("停车缴费成功", title(list, 1));

        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && dao.getMessagesByUserId(member.id).size() == 1);
        assertEquals("2", dao.getMessagesByUserId(member.id).get(0).custom);

        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        assertEquals(ParkingRecordActivity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entryAndArrearsMessagesOpenTheHomeTabAndTheArrears() {
        stored(member.id, "0", "车辆驶入", "2026-03-01 09:00:00");
        stored(member.id, "4", "欠费提醒", "2026-03-02 09:00:00");
        MainActivity main = openMe();
        NotificationMsgActivity inbox = openInbox(main, 2);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        assertEquals(ArrearsPayActivity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inbox.isFinishing());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void anotherMembersMessagesAreNotShownAndAnEmptyInboxHasNothingToClear() {
        stored("10002", "0", "车辆驶入", "2026-03-01 09:00:00");
        stored(member.id, "1", "车辆驶出", "2026-03-02 09:00:00");
        NotificationMsgActivity inbox = openInbox(openMe(), 1);

        clearAll(inbox);
        await(() -> "清空消息成功".equals(lastToast()));
        await(() -> texts(inbox.findViewById(R.id.loadDataLayout)).equals(List.of("暂无数据")));
        assertEquals(1, dao.getMessagesByUserId("10002").size());

        clearAll(inbox);
        await(() -> "暂无消息可以清空".equals(lastToast()));
    }

    private static void clearAll(NotificationMsgActivity inbox) {
        ArrayList<View> found = new ArrayList<>();
        inbox.findViewById(R.id.titleBar).findViewsWithText(found, "清空", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
