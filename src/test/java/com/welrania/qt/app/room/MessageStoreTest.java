/*
 * Checks the Room message table through MessageDao: rows for two users are inserted, one user's
 * rows come back newest first with their stored fields and a generated msgId, and deleting one row
 * and then the rest leaves the other user's row alone.
 */
package com.welrania.qt.app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrania.qt.app.room.dao.MessageDao;
import com.welrania.qt.app.room.entity.MessageEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    /**
     * Builds an unsaved row with msgId left unset; every row carries the same plate so its round
     * trip can be checked.
     */
    private static MessageEntity message(String userId, String title, String date) {
        MessageEntity entity = new MessageEntity();
        entity.userId = userId;
        entity.title = title;
        entity.date = date;
        entity.plate = "苏E12345";
        return entity;
    }

    @Test
    public void storesReadsAndDeletesOneUsersMessages() {
        MessageDao dao = DatabaseProvider.getInstance(RuntimeEnvironment.getApplication()).getMessageDao();
        dao.insert(message("u1", "older", "2026-12-01 08:00:00"));
        dao.insert(message("u2", "other user", "2026-12-02 08:00:00"));
        dao.insert(message("u1", "newer", "2026-12-03 08:00:00"));

        List<MessageEntity> mine = dao.getMessagesByUserId("u1");
        assertEquals(2, mine.size());
        assertEquals("newer", mine.get(0).title);
        assertEquals("older", mine.get(1).title);
        assertEquals("苏E12345", mine.get(0).plate);
        // A positive msgId shows the store assigned one, and the rows read back, not the inserted
        // objects, are the ones later passed to delete.
        assertTrue(mine.get(0).msgId > 0);

        dao.delete(mine.get(0));
        mine = dao.getMessagesByUserId("u1");
        assertEquals(1, mine.size());
        assertEquals("older", mine.get(0).title);

        dao.deleteAll(mine);
        assertTrue(dao.getMessagesByUserId("u1").isEmpty());
        // The other user's single row survives both deletes.
        assertEquals(1, dao.getMessagesByUserId("u2").size());
    }
}
