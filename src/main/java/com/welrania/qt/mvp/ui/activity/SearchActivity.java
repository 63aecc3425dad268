/*
 * Address search screen that runs a city-scoped POI search with the Baidu map SDK and returns the
 * coordinates of the picked result. A search click shows a loading dialog and starts a fresh
 * PoiSearch. onGetPoiResult turns each POI that has a location into an AddressDto, fills the
 * adapter and closes the dialog. Picking an item returns lat and lng as strings with RESULT_OK.
 * The location passed in under mLatLonPoint goes to the adapter, and handleMessage acts on no
 * presenter message.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.SearchAddressAdapter;
import com.welrania.qt.mvp.model.entity.AddressDto;
import com.welrania.qt.mvp.presenter.SubscribeListPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class SearchActivity extends BaseActivity<SubscribeListPresenter> implements IView, BaseRecyclerAdapter.OnItemClickListener,
        SearchEditText.OnSearchClickListener, OnGetPoiSearchResultListener {

    @BindView(R.id.llyTemp)
    RelativeLayout llyTemp;
    @BindView(R.id.searchEditText)
    SearchEditText searchEditText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    private String cityName = "";

    private LatLng location;
    private PoiSearch poiSearch;
    private List<AddressDto> addressList = new ArrayList<>();

    /**
     * Each call makes a new PoiSearch with this activity as listener. It always searches the fixed
     * city name, with up to 50 results per page. The instance is destroyed when the result
     * arrives.
     */
    protected void searchPoi(String content) {
        cityName = "太仓";
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        if (cityName == null || "".equals(cityName)) {
            poiSearch.searchInCity((new PoiCitySearchOption()).city(cityName).keyword(content).pageCapacity(50));
        } else {
            poiSearch
                    .searchInCity((new PoiCitySearchOption()).city(cityName).keyword(content).pageCapacity(50));
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // The search object is released first, because each search builds its own.
        poiSearch.destroy();
        ResponseDialog.closeLoading();
        // Old results are cleared on every reply. A null poiResult updates neither the adapter nor
        // the load layout, although the loading dialog has already been closed.
        addressList.clear();
        if (poiResult != null) {
            List<PoiInfo> ad = poiResult.getAllPoi();
            // POIs without a location are skipped. A non-empty reply whose entries all lack one
            // therefore still sets SUCCESS, with an empty list.
            if (ad != null && ad.size() > 0) {
                for (int i = 0; i < ad.size(); i++) {
                    LatLng latLng = ad.get(i).getLocation();
                    if (latLng == null) {
                        continue;
                    }

                    AddressDto addressDto = new AddressDto();
                    // Keeps a separate LatLng with the same coordinates, plus lat and lng as
                    // strings built by concatenation. For example, 31.45 becomes "31.45".
                    LatLng latLonPoint = new LatLng(latLng.latitude, latLng.longitude);
                    addressDto.setName(ad.get(i).getName());
                    addressDto.setAddr(ad.get(i).getAddress());
                    addressDto.setLat(latLng.latitude + "");
                    addressDto.setLng(latLng.longitude + "");
                    addressDto.setLatLonPoint(latLonPoint);
                    addressList.add(addressDto);
                }
                adapter.replaceData(addressList);
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
            } else {
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂未搜到结果");
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Created in initView with the incoming location. onGetPoiResult replaces its data.
     */
    private SearchAddressAdapter adapter;

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onSearchClick(View searchView, String content) {
        // Searches only when the field text is non-empty. The content argument is ignored in
        // favour of the field text, which is trimmed after the check. Whitespace-only text
        // therefore passes and is searched as an empty keyword.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            ResponseDialog.showLoading(this, "正在搜索中...", false);
            searchPoi(searchEditText.getText().toString().trim());
        }
    }

    @OnClick(R.id.backImg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        searchEditText.setOnSearchClickListener(this);
        if (getIntent() != null) {
            // getParcelableExtra returns null when the extra is absent, so the adapter may receive
            // a null location.
            location = getIntent().getParcelableExtra("mLatLonPoint");
        }
        adapter = new SearchAddressAdapter(this, location);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Starts in the empty state until a search returns.
        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
        loadDataLayout.setEmptyText("暂无数据");
    }

    @Override
    public SubscribeListPresenter createPresenter() {
        return new SubscribeListPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * No message code changes anything here.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        // object is cast straight to AddressDto, the type of every row that onGetPoiResult adds.
        AddressDto addressDto = (AddressDto) object;
        Intent intent = new Intent();
        intent.putExtra("lat", addressDto.getLat());
        intent.putExtra("lng", addressDto.getLng());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_list;
    }
}
