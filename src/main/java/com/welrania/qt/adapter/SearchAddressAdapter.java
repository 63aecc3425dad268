/*
 * Lists address search results in item_seach_list rows. Each row shows the place name, its
 * detailed address or a placeholder when that is missing, and the straight-line distance from the
 * origin given at construction, computed with Baidu's DistanceUtil.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welrania.qt.mvp.model.entity.AddressDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class SearchAddressAdapter extends BaseRecyclerAdapter<AddressDto> {

    /**
     * The origin is fixed for the adapter's lifetime; if it fails isValid, no row gets a distance
     * written.
     */
    private LatLng origin;

    public SearchAddressAdapter(Context context, LatLng origin) {
        super(context);
        this.origin = origin;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final AddressDto dto, final int position) {
        if (CheckUtils.isNotEmpty(dto.getName())) {
            holder.setText(R.id.address, dto.getName());
        } else {
            holder.setText(R.id.address, "");
        }
        if (CheckUtils.isNotEmpty(dto.getAddr())) {
            holder.setText(R.id.city, dto.getAddr());
        } else {
            // The placeholder reads "failed to get detailed address".
            holder.setText(R.id.city, "获取详细地址失败");
        }
        // Distance is computed only when both the result point and the origin pass isValid.
        if (CheckUtils.isValid(dto.getLatLonPoint()) && CheckUtils.isValid(origin)) {
            double distance = DistanceUtil.getDistance(origin, dto.getLatLonPoint());
            // A result of -1 is shown as "0m"; any other value is the raw double with "m"
            // appended, e.g. 1234.5 becomes "1234.5m".
            if (distance != -1) {
                holder.setText(R.id.tvDistance, distance + "m");
            } else {

                holder.setText(R.id.tvDistance, "0m");
            }
        }
    }

    @Override
    protected int getLayoutId(int position, AddressDto data) {
        return R.layout.item_seach_list;
    }
}
