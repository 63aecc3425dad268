/*
 * Disables the button on start() and counts down once a second, then re-enables it and restores
 * its first label. start() builds a new java.util.Timer. Its task runs on the timer's background
 * thread and only posts a message. The handler applies each tick on the thread that created the
 * button, because views may only be changed there. When the remaining length drops below zero, the
 * handler restores the text and colours, cancels the timer and resets length to 60 seconds.
 * resetButton() and detaching from the window cancel the timer early.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.welrania.taicangtc.R;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.art.utils.LogUtils;

public class CountdownButton extends AppCompatButton {
    private Context context;
    private long length = 60*1000;//倒计时长度,默认60秒
    private String beforeText = "获取验证码";
    private String afterText = "秒";
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created without a Looper, so it is bound to the creating thread's looper. With 60000 ms the
     * ticks show 60 down to 0, and the 61st tick takes length to -1000, which ends the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setText("重新获取("+ length / 1000+")");
            length -= 1000;
            if (length < 0){//倒计时完成
                setEnabled(true);
                setText(beforeText );
                setTextColor(ContextCompat.getColor(context,R.color.chocolate));
                setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
                clearTimer();
                length = 60*1000;//重置
            }
        }
    };

    public CountdownButton(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    
    public CountdownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Text set in XML replaces the default label and becomes the label restored after each
     * countdown.
     */
    private void initView(){
        if(!TextUtils.isEmpty(getText())){
            beforeText = getText().toString().trim();
        }
        setText(beforeText);
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so each start() needs new ones
     * from here.
     */
    private void initTimer(){
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Nulling both fields lets a later start() create fresh objects and makes repeated calls do
     * nothing.
     */
    private void clearTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void start() {
        initTimer();
        setEnabled(false);
        setTextColor(ContextCompat.getColor(context,R.color.chocolate));
        setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        // The first tick fires after one second, then one fires every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Stops ticks from reaching a button that is no longer attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        LogUtils.debugInfo("倒计时销毁----->onDetachedFromWindow()");
        super.onDetachedFromWindow();
    }
    
    public void resetButton(){
        clearTimer();
        initView();
        setTextColor(ContextCompat.getColor(context,R.color.chocolate));
        setEnabled(true);
        setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setBeforeText(String beforeText) {
        this.beforeText = beforeText;
    }

    public void setAfterText(String afterText) {
        this.afterText = afterText;
    }
}
