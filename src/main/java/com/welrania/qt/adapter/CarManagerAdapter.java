/*
 * Binds each registered vehicle to a row with its picture, plate number, plate-colour styling and
 * a formatted time.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class CarManagerAdapter extends BaseRecyclerAdapter<MebVehicleDto> {

    private Context context;

    public CarManagerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId(int position, MebVehicleDto item) {
        return R.layout.item_car_manager_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, MebVehicleDto item, int position) {
        GlideImageLoader.getInstance().loadUrlImage(context, item.getPanorama(), (ImageView) helper.getView(R.id.img_car));

        if (CheckUtils.isNotEmpty(item.getPlate())) {
            helper.setText(R.id.tv_car_plate, item.getPlate());
        }else {
            helper.setText(R.id.tv_car_plate, "");
        }

        TextView plateTv = (TextView) helper.getView(R.id.tv_car_plate);
        // Styling runs on every row after the text is set, including rows with no plate, so the
        // look always follows the current vehicle's plate colour.
        PlateUtils.setPlateDrawableStyled(context, item.getPlateColor(), plateTv);

        if (CheckUtils.isNotEmpty(item.getSysTime())) {
            // The time field must be a whole number in text form. Long.parseLong throws
            // NumberFormatException for anything else, such as "12:30", and nothing here catches
            // it.
            helper.setText(R.id.tv_time, DateUtils.formatDateMinutes(Long.parseLong(item.getSysTime())));
        }else {
            helper.setText(R.id.tv_time, "");
        }

    }
}
