package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;
import com.welrania.qt.adapter.BillApplyAdapter;
import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.activity.ParkRecordDetailActivity;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.b_2;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.d_2;

/**
 * 路内停车记录
 */
public class RoadParkFragment extends b_2<ParkRecordPresenter> implements d_2, c_2,
        com.scwang.smartrefresh.layout.d.a_2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    h_2 refreshLayout;

    private BillApplyAdapter adapter;

    private List<SectionRecordHisPageDto> records;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_road_park_layout, container, false);
    }

    private int pageOffset = 0;
    private boolean isRefreshing = true;

    @Override
    public void a(Bundle savedInstanceState) {

        records = new ArrayList<>();

        me.jessyan.art.c.a_2.b(recyclerView, new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.a((c_2) this);
        refreshLayout.a((com.scwang.smartrefresh.layout.d.a_2) this);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void b(h_2 refreshlayout) {
        // Cleared so that a 100 reply only finishes the load-more instead of showing the empty
        // page.
        isRefreshing = false;
        // Load-more moves the window forward ten rows per call, so the first load-more sends "10"
        // and "20", the next "20" and "30".
        pageOffset = pageOffset + 10;
        c.getLoadParkList2(Message.a(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");
    }

    @Override
    public void a(h_2 refreshlayout) {
        isRefreshing = true;
        // A pull-to-refresh always restarts at the first window, "0" to "10".
        pageOffset = 0;
        c.getLoadParkList2(Message.a(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");
    }

    @Override
    public ParkRecordPresenter a() {

        // Built here because a(Bundle) attaches this adapter to the list and registers its click
        // listener, so this method must run before a(Bundle).
        adapter = new BillApplyAdapter(getActivity());

        return new ParkRecordPresenter(me.jessyan.art.c.a_2.a(getActivity()));
    }

    @Override
    public void a(String message) {
        me.jessyan.art.c.a_2.a(message);
    }

    @Override
    public void a(Message message) {
        // 0 means a fresh first page that replaces the list, 1 means a further page to append, and
        // 100 means no rows came back.
        switch (message.e) {

            case 0:
                refreshLayout.j();
                loadDataLayout.setStatus(11);
                // This clears the previous list before the field is pointed at the list carried by
                // the message.
                records.clear();
                records = (List) message.j;
                adapter.replaceData(records);
                break;
            case 1:
                refreshLayout.c();
                records = (List) message.j;
                adapter.addData(records);
                break;

            case 100:
                // With no rows on a refresh the empty page is shown; with no rows on a load-more
                // the current rows stay and only the footer stops.
                if (isRefreshing) {
                    refreshLayout.j();
                    loadDataLayout.setStatus(12);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    refreshLayout.c();
                }
                break;


        }
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void onItemClick(View v, Object data, int position) {
        // The adapter holds SectionRecordHisPageDto rows, so data is cast to that type; the detail
        // screen reads it under "hisPageDto" along with flag "0".
        SectionRecordHisPageDto hisPageDto = (SectionRecordHisPageDto) data;
        Intent intent = new Intent(getActivity(), ParkRecordDetailActivity.class);
        intent.putExtra("hisPageDto", hisPageDto);
        intent.putExtra("flag", "0");
        me.jessyan.art.c.a_2.a(getActivity(), intent);
    }
}
