/*
 * Base class for screens. onCreate creates the presenter first, then inflates and binds the
 * layout, sets up the status-bar helper and EventBus, and only then calls initView and initData,
 * so subclasses can use the presenter, the views and immersionBar in both hooks. onDestroy undoes
 * the EventBus registration, the view binding and the presenter.
 */
package com.welrania.qt.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.art.mvp.IPresenter;

/**
 * Activity 基类：presenter、布局与 ButterKnife 绑定、沉浸式状态栏、EventBus 注册
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    public P presenter;
    protected ImmersionBar immersionBar;
    private Unbinder unbinder;

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract P createPresenter();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        int layoutId = getLayoutId(savedInstanceState);
        // A layout id of 0 means the subclass sets its own content. In that case there is no
        // ButterKnife binding and unbinder stays null, which is why onDestroy checks it.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        immersionBar = ImmersionBar.with(this);
        // Every subclass is registered, with or without subscriber methods; this must stay paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Cleared after onDestroy so the finished activity no longer holds the presenter.
        presenter = null;
    }
}
