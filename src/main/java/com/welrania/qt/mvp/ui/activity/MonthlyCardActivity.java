package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.d_2;

public class MonthlyCardActivity extends BaseActivity<ClubPresenter> implements d_2, CommonTitleBar.OnTitleBarListener, c_2, com.scwang.smartrefresh.layout.d.a_2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.loginType)
    TextView loginType;
    @BindView(R.id.llyTop)
    RelativeLayout llyTop;
    @BindView(R.id.imgMouth)
    ImageView imgMouth;
    @BindView(R.id.rlyBottom)
    RelativeLayout rlyBottom;
    @BindView(R.id.tvToast)
    TextView tvToast;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    h_2 refreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;


    private UserCardAdapter adapter;

    private List<UserCardDto> cardList;
    private int pageOffset = 0;

    private boolean refreshing = true;

    @Override
    public void b(h_2 refreshLayout) {
        // Clearing the flag makes an empty result (100) end the load-more instead of showing the
        // empty layout.
        refreshing = false;
        // Each load-more moves the window forward by 10: a first call asks for 10 to 20, the next
        // one 20 to 30.
        pageOffset += 10;
        presenter.loadValidCards(Message.a(this), refreshing, "" + pageOffset, "" + (pageOffset + 10));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            this.finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from offset 0 whenever the activity comes back into view, for example after
        // buying a card.
        a(refreshLayout);

    }

    @OnClick({R.id.llyTop, R.id.rlyBottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyTop:
                a_2.a(this, new Intent(this, BuyCardActivity.class));
                break;
            case R.id.rlyBottom:
                a_2.a(this, new Intent(this, ExpiredCardActivity.class));
                break;
        }

    }

    @Override
    public void a(Bundle savedInstanceState) {
        titleBar.setListener(this);
        cardList = new ArrayList<>();
        a_2.b(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.a((c_2) this);
        refreshLayout.a((com.scwang.smartrefresh.layout.d.a_2) this);
        adapter.setOnItemClickListener(this);
        // Result 3 shows the expired-card entry and 101 hides it.
        presenter.loadInvalidCards(Message.a(this));//检查是否有过期月卡
    }

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_monthly_card;
    }

    @Override
    public ClubPresenter a() {
        // The adapter is created here because this runs before a(Bundle), which attaches it to the
        // list.
        adapter = new UserCardAdapter(this, 0);
        return new ClubPresenter(a_2.a(this));
    }

    @Override
    public void d() {

    }

    @Override
    public void a(h_2 refreshLayout) {
        refreshing = true;
        pageOffset = 0;

        presenter.loadValidCards(Message.a(this), refreshing, "0", "10");

    }

    @Override
    public void e() {

    }

    @Override
    public void a(Message message) {
        switch (message.e) {
            case 0:
                refreshLayout.j();
                loadDataLayout.setStatus(11);
                cardList.clear();
                // The list is replaced by the result, so the clear above only empties the old
                // list.
                cardList = (List<UserCardDto>) message.j;
                adapter.setData(cardList);
                break;
            case 1:
                refreshLayout.c();
                cardList = (List) message.j;
                adapter.addData(cardList);
                break;
            case 3:
                rlyBottom.setVisibility(View.VISIBLE);
                break;
            // What happens on no data depends on the request type: a refresh shows the empty
            // layout, a load-more only stops the footer.
            case 100:
                if (refreshing) {//空布局
                    refreshLayout.j();
                    loadDataLayout.setStatus(12);
                    loadDataLayout.setEmptyImage(R.drawable.card_empty, a_2.a(this, 80));
                    loadDataLayout.setEmptyText("您还没有月卡,赶紧购买吧!");
                } else {
                    refreshLayout.c();
                }
                break;
            case 101:
                rlyBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void a(String message) {
        a_2.a(message);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {

    }
}
