/*
 * Shows the signed-in user's notifications from the local Room database, keyed by the id saved in
 * shared preferences. Each refresh runs a LoadMessagesTask that queries off the main thread and,
 * if the activity is still there, fills the adapter and sets the load layout to success or empty.
 * The title-bar clear action and the long-press delete do their database writes on an RxJava io
 * thread and report back on the main thread. Tapping a message routes by its custom field, and
 * destroying the screen posts a hide event.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.NotificationAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.app.room.AppDatabase;
import com.welrania.qt.app.room.entity.MessageEntity;
import com.welrania.qt.app.room.dao.MessageDao;
import com.welrania.qt.app.room.DatabaseProvider;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.model.event.TabSwitchMsg;
import com.welrania.qt.mvp.presenter.NotificationMsgPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.EventBus;

public class NotificationMsgActivity extends BaseActivity<NotificationMsgPresenter> implements IView
,CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemLongClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;

    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    /**
     * Created in createPresenter, not by view binding; initData dereferences it, so
     * createPresenter must have run first.
     */
    NotificationAdapter adapter;

    /**
     * Holds the most recent delete dialog; its button lambdas read this field, so they act on
     * whichever dialog it holds at tap time.
     */
    private AlertDialogCustom deleteDialog;

    /**
     * Loading callbacks do nothing; progress shows through the refresh layout and loadDataLayout.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Action 2 closes the screen and action 3 clears all of this user's messages; other actions
     * are ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2){
            finish();
        }else if (action == 3){
            AppDatabase mDatabase = DatabaseProvider.getInstance(this);
            MessageDao messageDao = mDatabase.getMessageDao();
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                // Runs on the io thread chosen by subscribeOn; it emits true only when rows
                // existed and were deleted, and false when there was nothing to clear.
                List<MessageEntity> messageEntities = messageDao.getMessagesByUserId(SpUtils.getString(getApplicationContext(), "id"));
                // 异步操作
                if (CheckUtils.isNotEmpty(messageEntities)){
                    messageDao.deleteAll(messageEntities);
                    emitter.onNext(true);
                }else {
                    emitter.onNext(false);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean isEmp) -> {
                        // Back on the main thread, a true result reloads through onRefresh so the
                        // list and the empty state follow the emptied table.
                        if (isEmp){
                            onRefresh(swipeRefreshLayout);
                            showMessage("清空消息成功");
                        }else {
                            showMessage("暂无消息可以清空");
                        }
                    });
        }
    }

    /**
     * Posts an EventMsg tagged hide to the event bus each time this screen is destroyed, after the
     * base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();;
        EventBus.getDefault().post(new EventMsg("hide"),"hide");
    }

    /**
     * Registers this activity for title-bar, refresh, item-click and long-press callbacks, then
     * loads once without waiting for a pull.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        onRefresh(swipeRefreshLayout);

    }

    /**
     * Builds a new task on every refresh because an AsyncTask instance can be executed only once;
     * the task ends the refresh animation of the given layout.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NotificationMsgActivity.LoadMessagesTask task = new NotificationMsgActivity.LoadMessagesTask(NotificationMsgActivity.this,refreshLayout);
        task.execute();
    }

    /**
     * Routes by custom: "2" opens ParkingRecordActivity, "3" and "4" open ArrearsPayActivity and
     * keep this screen, while "0", "1", null or any other value post TabSwitchMsg(0) tagged
     * TAB_SWITCH and close it.
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        MessageEntity msgEntity = (MessageEntity) data;
        if ("0".equals(msgEntity.custom)){
            //发送一个进入停车场主页面的消息，然后结束该消息
            EventBus.getDefault().post(new TabSwitchMsg(0),"TAB_SWITCH");
            finish();
        }else if ("1".equals(msgEntity.custom)){
            //发送一个进入停车场主页面的消息，然后结束该消息
            EventBus.getDefault().post(new TabSwitchMsg(0),"TAB_SWITCH");
            finish();
        }else if ("2".equals(msgEntity.custom)){
            //进入消费记录页面
            startActivity(new Intent(NotificationMsgActivity.this, ParkingRecordActivity.class));
        }else if ("3".equals(msgEntity.custom)){
            startActivity(new Intent(NotificationMsgActivity.this, ArrearsPayActivity.class));
        }else if ("4".equals(msgEntity.custom)){
            startActivity(new Intent(NotificationMsgActivity.this, ArrearsPayActivity.class));
        }else {
            EventBus.getDefault().post(new TabSwitchMsg(0),"TAB_SWITCH");
            finish();
        }
    }
    /**
     * A long press asks for confirmation before deleting, and passes the position along for the
     * list update that follows.
     */
    @Override
    public void onItemLongClick(View view, Object data, int position) {
        MessageEntity msgEntity = (MessageEntity) data;
        showDeleteDialog(msgEntity,position);
    }

    /**
     * Restyles the cancel-subscription dialog layout as a delete prompt: white top background, a
     * visible title and extra top padding.
     */
    private void showDeleteDialog(MessageEntity entity,int position){
        deleteDialog = new AlertDialogCustom.Builder(this).setContentView(R.layout.dialog_cancle_subscribe_layout).show();
        deleteDialog.getView(R.id.temp_lly).setBackgroundResource(R.drawable.shape_dialog_top_white);
        TextView tv_title = deleteDialog.getView(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this,R.color.back));
        tv_title.setText("删除通知");
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setPadding(0, ArtUtils.dip2px(this,15),0,0);
        deleteDialog.setText(R.id.textView4,"确定删除此条通知吗?");
        deleteDialog.setOnClickListener(R.id.btSure, (view)->{
            deleteDialog.dismiss();
            // The delete runs on the io thread. The emitted "0" only signals completion to
            // NotificationMsgObserver, which also receives the long-pressed position.
            Observable.create((ObservableEmitter<String> emitter) -> {
                //删除这天消息
                AppDatabase mDatabase = DatabaseProvider.getInstance(this);
                MessageDao messageDao = mDatabase.getMessageDao();
                messageDao.delete(entity);
                // 异步操作
                emitter.onNext("0");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationMsgObserver(this, position));

        });
        deleteDialog.setOnClickListener(R.id.btClose, (view)->{
            deleteDialog.dismiss();
        });
    }
    @Override
    public NotificationMsgPresenter createPresenter() {
        adapter = new NotificationAdapter(this);
        return new NotificationMsgPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * No codes are handled; every presenter message is dropped.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

            default:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_notification_msg;
    }

    /**
     * Loads messages off the main thread. The class is static and holds the activity through a
     * WeakReference, so a pending task does not keep a destroyed activity alive.
     */
    private static class LoadMessagesTask extends AsyncTask<Void,Void,java.util.List<MessageEntity>>{
        private WeakReference<NotificationMsgActivity> activityRef;
        private AppDatabase database;
        private List<MessageEntity> messages;
        private RefreshLayout refreshLayout;
        public LoadMessagesTask(NotificationMsgActivity activity,RefreshLayout refreshLayout) {
            this.activityRef = new WeakReference<NotificationMsgActivity>(activity);
            this.database = DatabaseProvider.getInstance(activity);
            this.refreshLayout = refreshLayout;
        }
        @Override
        protected List<MessageEntity> doInBackground(Void... voids) {
            // Returns null when the database or the activity is missing.
            if (database != null && activityRef.get() != null){
                messages = database.getMessageDao().getMessagesByUserId(SpUtils.getString(activityRef.get(),"id"));
            }
            return messages;
        }

        @Override
        protected void onPostExecute(List<MessageEntity> messageEntities) {
            super.onPostExecute(messageEntities);
            // Re-reads the weak reference on the main thread. A destroyed activity or a cleared
            // binding (loadDataLayout null) skips all UI work, including finishing the refresh.
            if (activityRef != null){
                NotificationMsgActivity activity = activityRef.get();
                if (activity != null && activity.loadDataLayout != null){
                    // 在该onPostExecute()方法中，由于处于UI线程中，
                    // 所以可以将获取的最新messages添加到UI上
                    if (CheckUtils.isNotEmpty(messageEntities)){
                        activity.adapter.replaceData(messageEntities);
                        this.refreshLayout.finishRefresh();
                        activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                    }else {
                        this.refreshLayout.finishRefresh();
                        activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    }
                }
            }
        }
    }
}
