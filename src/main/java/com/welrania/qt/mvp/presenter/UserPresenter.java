/*
 * Loads pages of users through UserRepository into a list backed by the adapter passed to the
 * constructor. loadUsers resets the page on pull-to-refresh and decides whether the repository
 * should update its cache. It signals the start and end of each load either with loading
 * indicators on refresh or with codes 0 and 1 on the Message for load-more, and
 * UserListPageSubscriber receives the results.
 */
package com.welrania.qt.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.UserRepository;
import com.welrania.qt.mvp.model.entity.User;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserRepository> {
    private RxErrorHandler errorHandler;
    me.jessyan.art.base.DefaultAdapter dataCache;
    int pageFlag;
    List<User> users = new ArrayList<>();
    int page = 1;
    private RxPermissions permissions;
    private boolean firstLoad = true;

    public UserPresenter(AppComponent appComponent, me.jessyan.art.base.DefaultAdapter dataCache, RxPermissions permissions) {
        super(appComponent.repositoryManager()
                .createRepository(UserRepository.class));
        this.dataCache = dataCache;
        // users is replaced by the list the adapter returns from getInfos, so the empty list
        // created at the field declaration is discarded.
        this.users = dataCache.getInfos();
        this.errorHandler = appComponent.rxErrorHandler();
        this.permissions = permissions;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Timber.d("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataCache = null;
        this.users = null;
        this.errorHandler = null;
    }

    public void loadUsers(Message msg) {
        Object[] objects = msg.objs;
        // msg.objs[0] must be a Boolean pull-to-refresh flag, or the cast fails.
        boolean pullToRefresh = (boolean) objects[0];
        if (pullToRefresh) {
            page = 1;
        }
        boolean updateCache = false;
        //is first start app auto refresh
        if (pullToRefresh && firstLoad) {
            firstLoad = false;
        } else {
            updateCache = pullToRefresh;
        }
        mModel
                .getUsers(page, updateCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    if (pullToRefresh) {
                        msg.getTarget().showLoading();
                    } else {
                        msg.what=0;
                        msg.handleMessageToTargetUnrecycle();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // A refresh ends by hiding the loader and recycling msg. A load-more instead
                    // sends code 1 through handleMessageToTarget rather than the unrecycle
                    // variant.
                    if (pullToRefresh) {
                        msg.getTarget().hideLoading();
                        msg.recycle();
                    } else {
                        msg.what= 1;
                        msg.handleMessageToTarget();
                    }
                })
                .subscribe(new UserListPageSubscriber(this, errorHandler, pullToRefresh));
    }
}
