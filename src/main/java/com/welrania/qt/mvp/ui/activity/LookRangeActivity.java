/*
 * Shows a read-only list built from a single "/"-separated string passed in the "data" extra, one
 * row per segment. A LoadDataLayout switches between the list and an empty state. The screen has
 * no presenter, item taps do nothing, and title-bar action 2 closes it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.PlateAdapter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;

public class LookRangeActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    private PlateAdapter adapter;

    private String rangeText;
    private List<String> rangeList;

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // rangeText stays null when the extra is missing, which leads to the empty state
            // below.
            rangeText = getIntent().getStringExtra("data");
        }
        //列表分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        adapter = new PlateAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Starts from an empty list so the emptiness check below has a non-null value even without
        // input text.
        rangeList = new ArrayList<>();
        if (CheckUtils.isNotEmpty(rangeText)) {
            // For example, "A/B/C" yields three rows. String.split drops trailing empty segments,
            // so "A/B/" gives two rows and "/" gives none. Arrays.asList returns a fixed-size list
            // backed by the array.
            rangeList = Arrays.asList(rangeText.split("/"));
        }
        // The check runs on the split result, so text made only of separators still shows the
        // empty state.
        if (CheckUtils.isNotEmpty(rangeList)) {
            loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
            adapter.replaceData(rangeList);
        }else{
            loadDataLayout.setStatus(LoadDataLayout.EMPTY);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_look_range;
    }

    @Override
    public IPresenter createPresenter() {
        // Returns null because the screen makes no data requests; all content comes from the
        // intent.
        return null;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {

    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only title-bar action 2 is handled, and it closes the screen; other actions are ignored.
        if (action == 2) {
            finish();
        }
    }
}
