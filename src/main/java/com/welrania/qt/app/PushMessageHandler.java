/*
 * Handles incoming Umeng push messages. For a custom message it posts click tracking to the main
 * thread. For each notification message it posts an EventBus event, saves the message to the local
 * database on a background task, and returns a system notification. Saving and display are
 * independent: getNotification returns at once, while SaveMessageTask turns the message's custom
 * type and extra map into a MessageEntity and inserts it. On Android O and above the notification
 * is built through a channel; on older versions the plain Notification.Builder is used.
 */
package com.welrania.qt.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.welrania.qt.app.room.DatabaseProvider;
import com.welrania.qt.app.room.entity.MessageEntity;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.taicangtc.R;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Date;
import java.util.Map;

import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class PushMessageHandler extends UmengMessageHandler {

    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        LogUtils.debugInfo("通知展示到通知栏时回调------------->"+msg);
        // Posting to the main looper makes the tracking call run on the UI thread, whatever thread
        // this callback arrives on.
        new Handler(Looper.getMainLooper()).post(new TrackClickRunnable(this,context, msg));
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        super.dealWithNotificationMessage(context, uMessage);

    }

    @Override
    public int getNotificationDefaults(Context context, UMessage uMessage) {
        return super.getNotificationDefaults(context, uMessage);
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        LogUtils.debugInfo("getNotification回调了---------->"+msg.builder_id);

        // Sends EventMsg("show") under the tag "hide" on the simple EventBus, so subscribers to
        // that tag hear about the push before it is saved or shown.
        EventBus.getDefault().post(new EventMsg("show"), "hide");
        LogUtils.debugInfo("");
        // Both branches do the same thing, so builder_id does not currently change the saved
        // entity or the notification.
        if (msg.builder_id!=1) {
            saveMessage(context, msg);
            return buildNotification(context, msg);
        }else {
            saveMessage(context, msg);
            return buildNotification(context,msg);
        }

    }

    private void saveMessage(Context context, UMessage message) {
        // A null message is neither saved nor does it start a task. Each non-null message starts
        // its own AsyncTask, so inserts run off the calling thread.
        if (message != null) {
            new SaveMessageTask(context).execute(message);
        }
    }

    /**
     * Being static, the task keeps no reference to the handler, only the context it was given.
     */
    private static class SaveMessageTask extends AsyncTask<UMessage, Void, Void> {
        private Context context;

        public SaveMessageTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(UMessage... messages) {
            // Only the first vararg is read; saveMessage always passes exactly one message.
            MessageEntity entity = buildEntity(messages[0]);
            // The insert runs in doInBackground because Room rejects main-thread queries by
            // default.
            DatabaseProvider.getInstance(context).getMessageDao().insert(entity);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        private MessageEntity buildEntity(UMessage message) {
            MessageEntity entity = new MessageEntity();
            entity.title = message.title;
            entity.text = message.text;
            // The date is the time the push was received on the device, not a value from the
            // payload.
            entity.date = DateUtils.formatDateTime(new Date());
            // The stored "id" preference at receipt time becomes the owner of the saved message.
            entity.userId = SpUtils.getString(context.getApplicationContext(), "id");

            // The raw custom value is saved and also selects which extra keys are copied below.
            // For an unknown or null value, only title, text, date, userId and custom are set.
            entity.custom = message.custom;

            // Type "0" reads "time" into inTime. For example, extra {plate: P, time: T,
            // plateColor: C} yields plate P, inTime T, plateColor C, and outTime stays unset.
            if ("0".equals(message.custom)) {
                    if (message.extra != null) {
                        for (Map.Entry<String, String> map : message.extra.entrySet()) {
                            String key = map.getKey();
                            String value = map.getValue();

                            // Null keys and keys not listed are skipped. Each matched key assigns
                            // once and moves to the next entry. If a key repeats, the last entry
                            // iterated wins.
                            if (key != null) {
                                if (key.equals("plate")) {
                                    entity.plate = map.getValue();
                                    continue;
                                }

                                if (key.equals("time")) {
                                    entity.inTime = map.getValue();
                                    continue;
                                }

                                if (key.equals("plateColor")) {
                                    entity.plateColor = map.getValue();
                                    continue;
                                }

                            }
                        }
                    }
            } else if ("1".equals(message.custom)) {
                    // Type "1" is the same as type "0" except that "time" goes into outTime
                    // instead of inTime.
                    if (message.extra != null) {
                        for (Map.Entry<String, String> map : message.extra.entrySet()) {
                            String key = map.getKey();
                            String value = map.getValue();

                            if (key != null) {
                                if (key.equals("plate")) {
                                    entity.plate = map.getValue();
                                    continue;
                                }

                                if (key.equals("time")) {
                                    entity.outTime = map.getValue();
                                    continue;
                                }

                                if (key.equals("plateColor")) {
                                    entity.plateColor = map.getValue();
                                    continue;
                                }

                            }
                        }
                    }
            } else if ("2".equals(message.custom) || "3".equals(message.custom)) {
                    // Types "2" and "3" share one mapping: startTime becomes inTime, endTime
                    // becomes outTime, and payMoney is copied.
                    if (message.extra != null) {
                        for (Map.Entry<String, String> map : message.extra.entrySet()) {
                            String key = map.getKey();
                            String value = map.getValue();

                            if (key != null) {
                                if (key.equals("plate")) {
                                    entity.plate = map.getValue();
                                    continue;
                                }

                                if (key.equals("startTime")) {
                                    entity.inTime = map.getValue();
                                    continue;
                                }

                                if (key.equals("endTime")) {
                                    entity.outTime = map.getValue();
                                    continue;
                                }
                                if (key.equals("payMoney")) {
                                    entity.payMoney = map.getValue();
                                    continue;
                                }
                                if (key.equals("plateColor")) {
                                    entity.plateColor = map.getValue();
                                    continue;
                                }

                            }
                        }
                    }
            } else if ("4".equals(message.custom)) {
                    // Type "4" stores arrearMoney in the payMoney field and reads no time keys, so
                    // inTime and outTime stay unset.
                    if (message.extra != null) {
                        for (Map.Entry<String, String> map : message.extra.entrySet()) {
                            String key = map.getKey();
                            String value = map.getValue();

                            if (key != null) {
                                if (key.equals("plate")) {
                                    entity.plate = map.getValue();
                                    continue;
                                }

                                if (key.equals("arrearMoney")) {
                                    entity.payMoney = map.getValue();
                                    continue;
                                }
                                if (key.equals("plateColor")) {
                                    entity.plateColor = map.getValue();
                                    continue;
                                }

                            }
                        }
                    }
            }

            return entity;
        }

    }

    private Notification buildNotification(Context context, UMessage msg){
        // From Android O on, a notification must belong to a channel, so the channel is created
        // before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id "channel_id" must match the one passed to the builder below. Creating a
            // channel that already exists keeps its user-facing settings and only updates its name
            // and description.
            NotificationChannel channel = new NotificationChannel("channel_id", "", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(context.getString(R.string.app_name_tai_cang));
            // 配置通知渠道的属性
            channel.setShowBadge(false);
            //闪光
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            //震动
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{});

            // If the system service is unavailable, channel creation is skipped, but the
            // notification is still built against that channel id.
            if(notificationManager != null) notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_id");
            builder.setSmallIcon(R.mipmap.ic_icon);
            builder.setWhen(System.currentTimeMillis());
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
            builder.setContentTitle(msg.title);
            builder.setContentText(msg.text);
            // Auto-cancel removes the notification from the shade once the user taps it.
            builder.setAutoCancel(true);
            Notification notification = builder.build();
            return notification;
        }else{

            // Below O there are no channels, so the framework builder is used with the same icon,
            // time, title, text and auto-cancel settings.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_icon)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon))
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true);

            return builder.build();

        }
    }
}
