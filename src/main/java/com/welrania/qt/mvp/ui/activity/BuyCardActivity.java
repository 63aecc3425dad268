/*
 * Shows a pull-to-refresh, pageable list of parking cards and lets a search screen narrow it by
 * keyword. Refresh, load-more and a returned search result each call presenter.searchCards with
 * the current keyword and a start and end index as strings, ten items per page. The presenter
 * answers through handleMessage: code 0 replaces the list, 1 appends a page, and 100 means no
 * data. The fields refreshing and pageOffset are set before each request, so handleMessage can
 * tell which kind of request an empty answer belongs to.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.BuyCardAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * <pre>
 *     desc   : 购买停车卡页面
 * </pre>
 */
public class BuyCardActivity extends BaseActivity<ClubPresenter> implements IView, CommonTitleBar.OnTitleBarListener,
        OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyTop)
    LinearLayout llyTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    private BuyCardAdapter adapter;
    /**
     * Holds the last list delivered by the presenter; it is replaced on every code 0 or 1 message,
     * not accumulated.
     */
    private List<CardDto> cardList;
    /**
     * Start index of the most recently requested page, moved in steps of 10 by onLoadMore and
     * reset to 0 by refresh or a new search.
     */
    private int pageOffset = 0;//页数偏移量
    /**
     * Read by handleMessage case 100 to decide between showing the empty state and undoing a
     * load-more step.
     */
    private boolean refreshing = true;
    /**
     * Empty until onActivityResult stores a keyword chosen on the search screen; refresh and
     * load-more keep sending it after that.
     */
    private String keyword = "";//搜索关键字

    /**
     * Request code 100 is the one onActivityResult checks for the search result.
     */
    @OnClick(R.id.llyTop)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, BuyCardSearchActivity.class), 100);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        cardList = new ArrayList<>();
        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        tvSearch.setText("请输入停车场的名字");
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_card;
    }

    /**
     * The adapter is created here rather than in initData, so initData depends on createPresenter
     * having already run.
     */
    @Override
    public ClubPresenter createPresenter() {
        adapter = new BuyCardAdapter(this);
        return new ClubPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Only type 2 closes the screen; every other type is ignored.
     */
    @Override
    public void onClicked(View v, int type, String key) {
        if (type == 2) {
            finish();
        }
    }

    @Override
    public void onItemClick(View holder, Object object, int position) {
    }

    //下拉刷新,从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        pageOffset = 0;
        presenter.searchCards(Message.obtain(this), refreshing, keyword, "0", "10");
    }

    //上拉加载下一页
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // From offset 0, the first load-more sets offset 10 and asks for "10" to "20"; the second
        // asks for "20" to "30".
        refreshing = false;
        pageOffset += 10;
        presenter.searchCards(Message.obtain(this), refreshing, keyword, pageOffset + "", (10 + pageOffset) + "");
    }

    //处理presenter返回的消息
    @Override
    public void handleMessage(Message msg) {
        // Codes 0 and 1 carry a List of CardDto in msg.obj; code 100 carries nothing this method
        // reads.
        switch (msg.what) {
            case 0:
                //搜索卡
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Clears the previous list, then swaps in the new one, and the adapter's contents
                // are replaced by the new list.
                cardList.clear();
                cardList = (List<CardDto>) msg.obj;
                adapter.replaceData(cardList);
                break;
            case 1:
                //加载更多停车卡
                refreshLayout.finishLoadMore();
                cardList = (List<CardDto>) msg.obj;
                // Appends only the new page to the adapter; cardList itself now holds just that
                // page.
                adapter.addData(cardList);
                break;
            case 100:
                //没有数据
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(this, 80));
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    // Undoes the step made by onLoadMore, so after an empty page at offset 20 the
                    // offset returns to 10 and the next load-more asks for "20" to "30" again.
                    pageOffset -= 10;
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    //显示加载框
    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    //关闭加载框
    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    //显示提示信息
    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100, the result code BuyCardSearchActivity sets with the chosen name
        // under "item"; a cancelled search leaves the keyword and list unchanged.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            keyword = data.getStringExtra("item");
            refreshing = true;
            pageOffset = 0;
            presenter.searchCards(Message.obtain(this), refreshing, keyword, "0", "10");
        }
    }
}
