/*
 * Stand-in for MVPArt's BasePresenter (me.jessyan.art, not served by any registry): keeps the
 * model and the subscriptions, and lets both go in onDestroy.
 */
package me.jessyan.art.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel> implements IPresenter {
    protected M mModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model) {
        this.mModel = model;
    }

    public BasePresenter() {
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
    }
}
