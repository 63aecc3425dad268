/*
 * Shows the detail of one past parking record. The "flag" intent extra picks between an on-street
 * section record and a parking lot record. initData reads the serialized record from the intent
 * and fills the header views: name, vehicle image, plate text and plate drawable, and entry and
 * exit times. It then asks the presenter for that record's detail rows by record code. The rows
 * come back through handleMessage, which swaps them into the adapter behind the RecyclerView. The
 * adapter is built in createPresenter, so it exists before initData attaches it and before any
 * reply arrives.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.ParklotRecordHisPageDto;
import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.adapter.SectionRecordDetailAdapter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ParkRecordDetailActivity extends BaseActivity<ParkRecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_car_color)
    ImageView tvCarColor;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.lly01)
    LinearLayout lly01;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.inTime)
    TextView inTime;
    @BindView(R.id.outTime)
    TextView outTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    private SectionRecordDetailAdapter adapter;
    private SectionRecordHisPageDto sectionRecord;
    private ParklotRecordHisPageDto parklotRecord;
    /**
     * Starts as "0", but initData overwrites it with the intent extra, which is null when the
     * extra is absent; then neither branch in initData matches and the header keeps its layout
     * defaults.
     */
    private String flag = "0";

    @Override
    public ParkRecordPresenter createPresenter() {
        // Built here rather than in initData so the adapter is non-null by the time initData sets
        // it on the RecyclerView and handleMessage fills it.
        adapter = new SectionRecordDetailAdapter(this);
        return new ParkRecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String msg) {
        ArtUtils.snackbarText(msg);
    }

    @Override
    public void handleMessage(Message message) {
        // Only what == 0 is acted on: its obj is taken as a list of detail rows that replaces the
        // adapter's current contents; other codes fall through and change nothing.
        switch (message.what) {
            case 0:
                List dtos = (List) message.obj;
                adapter.replaceData(dtos);
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_park_record_detail;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle bundle) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both records are read whatever the flag says; the one not chosen is ignored, and either
        // is null if the caller did not put it.
        if (getIntent() != null) {
            sectionRecord = (SectionRecordHisPageDto) getIntent().getSerializableExtra("hisPageDto");
            parklotRecord = (ParklotRecordHisPageDto) getIntent().getSerializableExtra("parkHisPageDto");
            flag = getIntent().getStringExtra("flag");
        }
        // "0" shows a section record, "1" a parking lot record
        if ("0".equals(flag) && CheckUtils.isNotNull(sectionRecord)) {
            // An empty name clears the field explicitly, while an empty plate or time below leaves
            // whatever text the view already shows.
            if (CheckUtils.isNotEmpty(sectionRecord.getSectionName())) {
                tvName.setText(sectionRecord.getSectionName());
            } else {
                tvName.setText("");
            }
            GlideImageLoader.getInstance().loadUrlImage(this, sectionRecord.getPic1(), imgCar);
            if (CheckUtils.isNotEmpty(sectionRecord.getPlate()))
                tvCarPlate.setText(sectionRecord.getPlate());
            // The plate background is set from the colour code even when the plate text was empty
            // and left unset.
            PlateUtils.setPlateDrawable(this, sectionRecord.getPlateColor(), tvCarPlate);
            // Each time is shown after its label, so a start time of 08:30 renders as the
            // entry-time label followed by 08:30.
            if (CheckUtils.isNotEmpty(sectionRecord.getChargeStartTime()))
                inTime.setText("驶入时间: " + sectionRecord.getChargeStartTime());
            if (CheckUtils.isNotEmpty(sectionRecord.getChargeEndTime()))
                outTime.setText("离开时间: " + sectionRecord.getChargeEndTime());

            // Message.obtain(this) addresses the presenter's reply to this view so it reaches
            // handleMessage; the record code selects which record's detail rows are loaded.
            presenter.getRoadDetails2(Message.obtain(this), sectionRecord.getRecordCode());
        } else if ("1".equals(flag) && CheckUtils.isNotNull(parklotRecord)) {
            if (CheckUtils.isNotEmpty(parklotRecord.getParklotName())) {
                tvName.setText(parklotRecord.getParklotName());
            } else {
                tvName.setText("");
            }
            // For lot records the entry picture is the image shown at the top.
            GlideImageLoader.getInstance().loadUrlImage(this, parklotRecord.getInPic(), imgCar);
            if (CheckUtils.isNotEmpty(parklotRecord.getPlate()))
                tvCarPlate.setText(parklotRecord.getPlate());
            PlateUtils.setPlateDrawable(this, parklotRecord.getPlateColor(), tvCarPlate);
            if (CheckUtils.isNotEmpty(parklotRecord.getInTime()))
                inTime.setText("驶入时间: " + parklotRecord.getInTime());
            if (CheckUtils.isNotEmpty(parklotRecord.getOutTime()))
                outTime.setText("离开时间: " + parklotRecord.getOutTime());

            // Same flow as the section branch, but the lot detail request is made with the lot
            // record's code.
            presenter.getParkLotDetails2(Message.obtain(this), parklotRecord.getRecordCode());
        }
    }

    @Override
    public void onClicked(View view, int action, String extra) {
        // Title bar action 2 closes the screen; any other action does nothing here.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }
}
