/*
 * Lets the user search parking lot names by keyword and returns the chosen name to the caller.
 * Pressing search reads the edit text and calls presenter.searchCardsInRange. handleMessage puts
 * the returned names in the list or shows the empty state. Tapping a name finishes the screen with
 * result code 100 and the name under "item".
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrania.qt.adapter.BuyCardSearchAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * <pre>
 *     desc   : 搜索可购买停车场
 * </pre>
 */
public class BuyCardSearchActivity extends BaseActivity<ClubPresenter> implements IView,
        CommonTitleBar.OnTitleBarListener, SearchEditText.OnSearchClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyTop)
    LinearLayout llyTop;
    @BindView(R.id.searchEditText)
    SearchEditText searchEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    private BuyCardSearchAdapter adapter;
    /**
     * Holds the last list of names delivered under code 0; the list is replaced, not merged, on
     * each new search.
     */
    private List<String> results;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_card_search;
    }

    @Override
    public ClubPresenter createPresenter() {
        adapter = new BuyCardSearchAdapter(this);
        return new ClubPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        searchEditText.setOnSearchClickListener(this);
        results = new ArrayList<>();
        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The screen starts in the empty state, before any search has been made.
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
        loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(this, 80));
        loadDataLayout.setEmptyText("暂无数据");
    }

    @Override
    public void onClicked(View v, int type, String key) {
        if (type == 2) {
            finish();
        }
    }

    @Override
    public void onSearchClick(View v, String keyword) {
        // The keyword argument is replaced by the edit text's current content, so the typed text
        // is what gets searched.
        keyword = searchEditText.getText().toString();
        // An empty field sends no request, and the current list and state stay as they are.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.searchCardsInRange(Message.obtain(this), keyword);
        }
    }

    @Override
    public void onItemClick(View holder, Object object, int position) {
        // The adapter's items are Strings, so the clicked object is cast straight to String.
        String item = (String) object;
        Intent intent = new Intent();
        intent.putExtra("item",item);
        // Result code 100 and the "item" key are exactly what BuyCardActivity.onActivityResult
        // checks before it runs a new search.
        setResult(100,intent);
        finish();
    }

    //处理presenter返回的消息
    @Override
    public void handleMessage(Message msg) {
        // Code 0 carries a List of String in msg.obj; code 100 means no match and carries nothing
        // this method reads.
        switch (msg.what) {
            case 0:
                //查询停车卡
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                results.clear();
                results = (List<String>) msg.obj;
                adapter.replaceData(results);
                break;
            case 100:
                //没有数据
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(this, 80));
                loadDataLayout.setEmptyText("暂无数据");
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
}
