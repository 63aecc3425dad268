package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;
import com.welrania.qt.adapter.UserCardAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.UserCardDto;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.c.a_2;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ExpiredCardActivity extends BaseActivity<ClubPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener, c_2, com.scwang.smartrefresh.layout.d.a_2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    h_2 refreshLayout;
    private List<UserCardDto> cardList;
    private UserCardAdapter adapter;
    private boolean refreshing = true;
    private int offset = 0;

    // Loads the next page of 10 entries
    @Override
    public void b(h_2 refreshLayout) {
        refreshing = false;
        // Advances the window by one page before requesting, so the second page asks for entries
        // 10 to 20.
        offset = offset + 10;
        // The refreshing flag is passed along so a "nothing loaded" reply can be told apart from
        // an empty first page.
        presenter.loadInvalidCardsPage(Message.a(this), refreshing, offset + "", (offset + 10) + "");
    }

    // Reloads from the first page
    @Override
    public void a(h_2 refreshLayout) {
        // Reset before the request so a later "nothing loaded" reply shows the empty state instead
        // of just ending the load-more.
        refreshing = true;
        offset = 0;
        presenter.loadInvalidCardsPage(Message.a(this), refreshing, "0", "10");
    }

    @Override
    public void onClicked(View v, int viewId, String tag) {
        // Only title bar element 2 closes the screen; other elements are ignored.
        if (viewId == 2) {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        cardList = new ArrayList<>();
        // The adapter was already built in createPresenter, so it exists by the time it is
        // attached here.
        a_2.b(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.a((c_2) this);
        refreshLayout.a((com.scwang.smartrefresh.layout.d.a_2) this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_expired_card;
    }

    @Override
    public ClubPresenter createPresenter() {
        // Created here rather than in initData because initData uses it straight away.
        adapter = new UserCardAdapter(this, 1);
        return new ClubPresenter(a_2.a(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // 0: first page, 1: further page, 100: nothing loaded
        switch (msg.e) {
            case 0:
                // Ends the pull-to-refresh animation; load-more replies end with c() instead.
                refreshLayout.j();
                loadDataLayout.setStatus(11);
                cardList.clear();
                // The list is replaced by the reply's list, so the earlier clear only empties the
                // old list object.
                cardList = (List<UserCardDto>) msg.j;
                adapter.replaceData(cardList);
                break;
            case 1:
                refreshLayout.c();
                // Only the new page is appended; cardList holds just that page afterwards, not the
                // whole set.
                cardList = (List<UserCardDto>) msg.j;
                adapter.addData(cardList);
                break;
            case 100:
                // An empty first page shows the empty text, while an empty further page only ends
                // the load-more spinner.
                if (refreshing) {
                    refreshLayout.j();
                    loadDataLayout.setStatus(12);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    refreshLayout.c();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        a_2.a(message);
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
