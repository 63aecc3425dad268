/*
 * Tries a UnionPay payment in test mode. testA builds a payment request with a fixed trade number
 * and TEST mode. It hands the request to PayLauncher together with a new channel, this activity
 * and a callback.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welrania.qt.pay.PayLauncher;
import com.welrania.qt.mvp.ui.easypay.unionpay.Mode;
import com.welrania.qt.mvp.ui.easypay.unionpay.UnionPayChannel;
import com.welrania.qt.mvp.ui.easypay.unionpay.UnionPayInfoImpli;
import com.welrania.taicangtc.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

    /**
     * Takes a View, so it fits a layout click handler. Each call builds a fresh channel and
     * request.
     */
    public void testA(View view) {
        UnionPayChannel unionPayChannel = new UnionPayChannel();
        UnionPayInfoImpli payInfo = new UnionPayInfoImpli();
        payInfo.setTradeNo("638426053674840701501");
        payInfo.setMode(Mode.TEST);
        PayLauncher.launch(unionPayChannel, this, payInfo, new TestActivityCallback(this));
    }
}
