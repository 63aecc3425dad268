/*
 * Presents the violation query form with a title bar whose back action closes the screen. initData
 * needs titlebar to be bound already, which QueryViolationsActivity_ViewBinding does. The
 * presenter is created, but its messages are ignored and its loading calls change nothing on
 * screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 违章查询: a plate field and a query button; no violation endpoint exists, so the button does
 * nothing.
 */
public class QueryViolationsActivity extends BaseActivity<QueryViolationsPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    CommonTitleBar titlebar;
    EditText etPlate;
    Button btQuery;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_query_violations;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
    }

    @Override
    public QueryViolationsPresenter createPresenter() {
        return new QueryViolationsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Receives the bt_query tap through the listener that QueryViolationsActivity_ViewBinding
     * attaches to the button.
     */
    public void onViewClicked() {
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter appear as a snackbar rather than a toast.
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
    }
}
