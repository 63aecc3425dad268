/*
 * Lists parking records passed in by the caller and returns the position of the tapped row.
 * initView reads the records from the dataList extra and shows either them or the empty state. A
 * tap sets result code 100 with clickPostion and closes the screen. Title bar action 2 closes
 * without setting a result, and no presenter is used.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.SelectCarAdapter;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

public class SelectCarActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    private SelectCarAdapter adapter;
    private List<ParkingRecordCacheDto> parkingRecords;

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // The extra is cast unchecked to a list of ParkingRecordCacheDto. If the intent lacks
            // it, the field is null.
            parkingRecords = (List<ParkingRecordCacheDto>) getIntent().getSerializableExtra("dataList");
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        adapter = new SelectCarAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        if (CheckUtils.isListNotEmpty(parkingRecords)) {
            loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
            adapter.replaceData(parkingRecords);
        } else {
            loadDataLayout.setStatus(LoadDataLayout.EMPTY);
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_car;
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        ParkingRecordCacheDto parkingRecordDto = (ParkingRecordCacheDto) object;
        Intent intent = new Intent(this, MainActivity.class);
        // Only the position is sent back, under the key clickPostion, not the record itself.
        // Result code 100 is what the caller receives.
        intent.putExtra("clickPostion", position);
        setResult(100, intent);
        finish();
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        return null;
    }
}
