/*
 * Drives the home screen with two independent calls. One requests external-storage permission
 * through PermissionUtil, with the result returned via a HomeFragmentCallback tied to the caller's
 * Message. The other fills the MoreTypeAdapter with a fixed list of service entries. The list is
 * built locally with no repository or network call. The error handler taken from the AppComponent
 * is used by the permission request.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.HomeFragmentRepository;
import com.welrania.qt.mvp.model.entity.MainMoreTypeBean;
import com.welrania.qt.adapter.MoreTypeAdapter;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentRepository> {
    private RxErrorHandler errorHandler;
    private MoreTypeAdapter view;

    public HomeFragmentPresenter(AppComponent appComponent, MoreTypeAdapter view) {
        super(appComponent.repositoryManager().createRepository(HomeFragmentRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.view = view;
    }

    public void requestPermission(final Message message, RxPermissions rxPermissions) {
        // The result arrives asynchronously through the callback rather than as a return value,
        // and it needs errorHandler, so call this only before onDestroy.
        PermissionUtil.externalStorage(new HomeFragmentCallback(this, message), rxPermissions, errorHandler);
    }

    public void loadMenuItems() {
        // Each call builds a fresh list of nine label-and-icon entries. The adapter shows them in
        // the order added, so reordering these lines reorders the entries.
        List<MainMoreTypeBean> data = new ArrayList<>();
        data.add(new MainMoreTypeBean("预约停车", R.drawable.img_yytc));
        data.add(new MainMoreTypeBean("预约充电", R.drawable.img_yycd));
        data.add(new MainMoreTypeBean("增值服务", R.drawable.img_zzfw));
        data.add(new MainMoreTypeBean("违章查询", R.drawable.img_wzcx));
        data.add(new MainMoreTypeBean("网点服务", R.drawable.img_wdfw));
        data.add(new MainMoreTypeBean("共享停车", R.drawable.img_gxtc));
        data.add(new MainMoreTypeBean("移车服务",R.drawable.ycfw));
        data.add(new MainMoreTypeBean("违法举报",R.drawable.wfjb));
        data.add(new MainMoreTypeBean("代泊车",R.drawable.dbc));

        view.setData(data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
