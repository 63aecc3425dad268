/*
 * Shows a bottom sheet that lists the coupons passed in through its arguments, pre-checks at most
 * one of them, and reports the user's choice to the hosting activity. newInstance stores the list
 * under "FLAG" and the index under "POS". onCreateView reads both back, rewrites every coupon's
 * check flag and hands the list to CouponSelectAdapter, with this fragment as the adapter's
 * listener. When the adapter calls onCouponChecked, a check sends the coupon and its index to the
 * activity, an uncheck sends null and -1, and the sheet then closes.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrania.qt.adapter.CouponSelectAdapter;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.taicangtc.R;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import me.jessyan.art.utils.ArtUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectFragment extends BottomSheetDialogFragment implements CouponSelectAdapter.CouponSelectListener {

    private View rootView;
    private ImageView ivOk;
    private RecyclerView recyclerView;
    private CouponSelectAdapter couponAdapter;
    /**
     * The parceled list read back from the arguments; its check flags are overwritten each time
     * onCreateView runs.
     */
    private List<UserCouponDto> couponList;
    /**
     * Index to pre-check, or -1 for none.
     */
    private int position;
    /**
     * Index of the last coupon the user checked, or -1 until one is checked; it is only written in
     * onCouponChecked.
     */
    private int checkedIndex = -1;

    /**
     * Passing -1 as pos opens the sheet with nothing checked. Any index outside 0..size-1 has the
     * same effect, because the loop only matches indices that exist.
     */
    public static CouponSelectFragment newInstance(ArrayList<UserCouponDto> permList, int pos) {
        CouponSelectFragment fragment = new CouponSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("FLAG", permList);
        bundle.putInt("POS", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bottom_sheet, container);
        ivOk = (ImageView) rootView.findViewById(R.id.img_ok);
        // The confirm image only closes the sheet; the choice itself is reported from
        // onCouponChecked.
        ivOk.setOnClickListener(view -> dismiss());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        couponList = getArguments().getParcelableArrayList("FLAG");
        position = getArguments().getInt("POS");

        // Every flag is written explicitly, so no check state already carried by the list
        // survives. Example: with three coupons and POS 1 the flags become false, true, false;
        // with POS -1 all three become false.
        if (position != -1){
            for (int i = 0; i < couponList.size(); i++) {
                if (i == position){
                    couponList.get(i).setCheck(true);
                }else {
                    couponList.get(i).setCheck(false);
                }
            }

        }else {
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setCheck(false);
            }
        }


        couponAdapter = new CouponSelectAdapter(getActivity(), couponList);
        // The listener is set before the adapter is attached, so every tap on a row reaches
        // onCouponChecked.
        couponAdapter.setListener(this);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.replaceData(couponList);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCouponChecked(UserCouponDto couponDto, int index, boolean isCheck) {
        // If the hosting activity does not implement CouponSelectListener, nothing is reported and
        // the sheet stays open.
        if (getActivity() instanceof CouponSelectListener) {
            CouponSelectListener parent = (CouponSelectListener) getActivity();
            // Unchecking counts as choosing no coupon: the activity receives null and -1, the same
            // -1 that newInstance accepts for "none".
            if (isCheck == true){
                checkedIndex = index;
                parent.onCouponSelected(couponDto, checkedIndex);
                ToastUtils.show("选择优惠券成功");
                dismiss();
            }else {
                parent.onCouponSelected(null, -1);
                ToastUtils.show("您没有选择优惠券");
                dismiss();
            }
        }
    }

}
