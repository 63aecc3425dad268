/*
 * Works as a menu screen. Each row tap goes to onViewClicked(View), which opens another screen,
 * and the exit row clears the login state and starts over at login. The no-argument onViewClicked
 * opens the car list. No presenter is used, since createPresenter returns null, and the title
 * bar's back action is the only one handled here.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.SpUtils;

/**
 * 设置: profile, login password, cars, the auto-pay notes, about, and log out.
 */
public class ConfigActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
    CommonTitleBar titlebar;
    SuperTextView tvInfo;
    SuperTextView tvName;
    SuperTextView tvOur;
    SuperTextView tvExit;
    LinearLayout llyCarNum;
    SuperTextView tvAutoInfo;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_config;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // The only title bar action acted on is 2, which closes this screen.
        if (action == 2) {
            finish();
        }
    }

    // lly_car_num: the car list
    public void onViewClicked() {
        startActivity(new Intent(this, CarManagerActivity.class));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_info:
                Intent intent = new Intent(this, UserInfoActivity.class);
                // Passes on the mineDto extra given to this screen unchanged. If that extra was
                // absent, the profile screen gets null.
                intent.putExtra("mineDto", getIntent().getSerializableExtra("mineDto"));
                startActivity(intent);
                break;
            case R.id.tv_name:
                startActivity(new Intent(this, SetPwdActivity.class));
                break;
            case R.id.tv_our:
                startActivity(new Intent(this, IntroduceOurActivity.class));
                break;
            case R.id.tv_auto_info:
                startActivity(new Intent(this, AutoInfoActivity.class));
                break;
            case R.id.tv_exit:
                // Splash and the next start go to login again; the saved phone number stays for the form.
                SpUtils.putBoolean(getApplicationContext(), "login_first", false);
                SpUtils.putString(getApplicationContext(), "token", "");
                Intent login = new Intent(this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on
                // the login screen leaves the app instead of returning here.
                login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(login);
                finish();
                break;
            // Any other id is ignored, so a new row needs its own case.
            default:
                break;
        }
    }
}
