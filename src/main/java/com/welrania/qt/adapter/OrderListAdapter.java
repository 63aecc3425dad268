/*
 * Binds rows of an order list, one OrderInfoDto per item_unpaid_layout row, and wires each row's
 * buttons by order status. convert fills the plate, place, time, order number, fee and paid
 * amount, and switches labels between a parking-duration view and a card-number view based on
 * order type. It then calls bindButtons. Pending orders get a pay button, which opens a payment
 * screen with a request object built from the row, plus a cancel button. The other known statuses
 * get a delete button that asks for confirmation in a dialog. Cancel and delete are only reported
 * to an OrderActionListener set by the host, which owns the actual change to the data.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.ui.activity.CardPayActivity;
import com.welrania.qt.mvp.ui.activity.UserPayActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.LogUtils;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderInfoDto> {
    // 删除弹窗
    private AlertDialogCustom dialog;

    /**
     * Set through setOrderActionListener. While it is null, cancel does nothing and a confirmed
     * delete only closes the dialog.
     */
    private OrderActionListener actionListener;

    private Context context;

    public OrderListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int getLayoutId(int viewType,OrderInfoDto orderInfoDto) {
        return R.layout.item_unpaid_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, OrderInfoDto dto, int position) {
        // Each text view is set on both branches, to an empty string when the value is empty, so a
        // reused row view does not keep the previous order's text.
        if (CheckUtils.isNotEmpty(dto.getPlate())) {
            holder.setText(R.id.tv_car_plate, dto.getPlate());
        } else {
            holder.setText(R.id.tv_car_plate, "");
        }

        TextView tvPlateNum = holder.getView(R.id.tv_car_plate);
        // PlateUtils chooses the plate styling from the order's plate colour code.
        PlateUtils.setPlateDrawable(context, dto.getPlateColor(), tvPlateNum);

        if (CheckUtils.isNotEmpty(dto.getAddress())) {
            holder.setText(R.id.tvName, dto.getAddress());
        } else {
            holder.setText(R.id.tvName, "");
        }

        if (CheckUtils.isNotEmpty(dto.getCreateTime())) {
            holder.setText(R.id.tv_create_time, dto.getCreateTime());
        } else {
            holder.setText(R.id.tv_create_time, "");
        }

        if (CheckUtils.isNotEmpty(dto.getCode())) {
            holder.setText(R.id.tv_order_num, dto.getCode());
        } else {
            holder.setText(R.id.tv_order_num, "");
        }

        // Order type "1" rows show parking duration. Every other type is shown as a monthly card,
        // with its code in the time slot.
        if ("1".equals(dto.getOrderType())) {
            holder.setText(R.id.temp_time, "停车时长");

            if (CheckUtils.isNotEmpty(dto.getActualParkTm())) {
                // actualParkTm is read as whole minutes and must parse as an int. It is split into
                // hours only above 60: 125 gives "2小时5分钟", while exactly 60 stays "60分钟".
                int duration = Integer.parseInt(dto.getActualParkTm());
                if (duration > 60) {
                    holder.setText(R.id.tv_time, duration / 60 + "小时" + duration % 60 + "分钟");
                } else {
                    holder.setText(R.id.tv_time, duration + "分钟");
                }
            } else {
                // An empty duration shows a bare "0" with no unit.
                holder.setText(R.id.tv_time, "0");
            }

            holder.setVisible(R.id.lly02, false);

            holder.setVisible(R.id.tv_charge_recode, false);
            holder.setVisible(R.id.tv_consumption_price, false);

            // Coupon views show only when couponMoney parses to more than zero, so "0.00" hides
            // them. The coupon price text itself is filled later for every row.
            if (CheckUtils.isNotEmpty(dto.getCouponMoney()) && Double.parseDouble(dto.getCouponMoney()) > 0) {
                holder.setVisible(R.id.lly03, true);
                holder.setVisible(R.id.tv_coupon_recode, true);
                holder.setVisible(R.id.tv_coupon_price, true);
            } else {
                holder.setVisible(R.id.lly03, false);
                holder.setVisible(R.id.tv_coupon_recode, false);
                holder.setVisible(R.id.tv_coupon_price, false);
            }
        } else {
            // Sets the address again, this time without the empty check used above.
            holder.setText(R.id.tvName, dto.getAddress());

            holder.setText(R.id.temp_time, "月卡编号");

            if (CheckUtils.isNotEmpty(dto.getCode())) {
                holder.setText(R.id.tv_time, dto.getCode());
            } else {
                holder.setText(R.id.tv_time, "");
            }

            // Card rows hide the charge and coupon labels and prices.
            holder.setVisible(R.id.tv_charge_recode, false);
            holder.setVisible(R.id.tv_consumption_price, false);
            holder.setVisible(R.id.tv_coupon_recode, false);
            holder.setVisible(R.id.tv_coupon_price, false);
        }

        if (CheckUtils.isNotEmpty(dto.getPayableFee())) {
            holder.setText(R.id.tv_price, "¥" + dto.getPayableFee());
        } else {
            holder.setText(R.id.tv_price, "¥0");
        }


        if (CheckUtils.isNotEmpty(dto.getPayMoney())) {
            // Pending ("0") and closed ("12") orders always show 0.0 paid, whatever payMoney
            // holds.
            if ("0".equals(dto.getOrderStatus()) || "12".equals(dto.getOrderStatus())) {
                holder.setText(R.id.tv_call_phone, "实付: 0.0");
            } else {
                holder.setText(R.id.tv_call_phone, "实付: " + dto.getPayMoney());
            }
        } else {
            holder.setText(R.id.tv_call_phone, "实付: 0.0");
        }

        if (CheckUtils.isNotEmpty(dto.getCouponMoney())) {
            holder.setText(R.id.tv_coupon_price, dto.getCouponMoney());
        } else {
            holder.setText(R.id.tv_coupon_price, "");
        }
        // 0 待支付 10 成功 12关闭 11取消
        if ("0".equals(dto.getOrderStatus())) {
            LogUtils.debugInfo("00000");
            holder.setText(R.id.tvStatus, "待支付");
            // Only status "0" counts as pending; the other listed statuses get the delete button.
            // A status outside 0, 10, 11 and 12 sets no status text and binds no buttons.
            bindButtons(true, holder, dto, position);
        }else if ("10".equals(dto.getOrderStatus())) {
            LogUtils.debugInfo("101010");
            holder.setText(R.id.tvStatus, "已成功");
            bindButtons(false, holder, dto, position);
        }else if ("12".equals(dto.getOrderStatus())) {
            LogUtils.debugInfo("121212");
            holder.setText(R.id.tvStatus, "已关闭");
            bindButtons(false, holder, dto, position);
        }else if ("11".equals(dto.getOrderStatus())) {
            LogUtils.debugInfo("1111");
            holder.setText(R.id.tvStatus, "已取消");
            bindButtons(false, holder, dto, position);
        }

    }

    /**
     * Both branches set the visibility of all three action views, so a reused row shows only the
     * buttons for this order's status. The listeners capture dto and position from this bind.
     */
    private void bindButtons(boolean pending, BaseViewHolder2 holder, OrderInfoDto dto, int position) {
        if (pending) {
            // 待支付时显示支付和取消按钮
            holder.setVisible(R.id.tv_btn, true);
            holder.setVisible(R.id.tv_delete, false);
            holder.setOnClickListener2(R.id.tv_btn, view -> {
                Intent intent;
                // Parking orders pay through UserPayActivity with a BoPostpaidDto, and fromPage is
                // set to 2.
                if ("1".equals(dto.getOrderType())) {
                    intent = new Intent(context, UserPayActivity.class);
                    intent.putExtra("fromPage", 2);
                    BoPostpaidDto boPostpaidDto = new BoPostpaidDto();
                    boPostpaidDto.setPayMoney(dto.getPayableFee());

                    // recordSrc "0" puts the order code into the postpaid code with type 0. Any
                    // other source puts it into the pkin code with type 1. In both cases the
                    // payable fee is passed as the amount.
                    if ("0".equals(dto.getRecordSrc())) {
                        boPostpaidDto.setBoPostpaidCode(dto.getCode());
                        boPostpaidDto.setType(0);
                    } else {
                        boPostpaidDto.setBoPkinCode(dto.getCode());
                        boPostpaidDto.setType(1);
                    }

                    boPostpaidDto.setRecordCode(dto.getRecordCode());
                    intent.putExtra("boPostpaidDto", boPostpaidDto);
                } else {
                    // All other order types pay through CardPayActivity with a BoCardDto, which
                    // holds the fee and uses the order code as the card code.
                    BoCardDto boCardDto = new BoCardDto();
                    boCardDto.setPayMoney(dto.getPayableFee());
                    boCardDto.setBoCardCode(dto.getCode());
                    intent = new Intent(context, CardPayActivity.class);
                    intent.putExtra("boCardDto", boCardDto);
                }
                context.startActivity(intent);
            });

            holder.setVisible(R.id.tv_cancel, true);
            holder.setOnClickListener2(R.id.tv_cancel, view -> {
                if (null != actionListener) {
                    actionListener.onCancel(dto, position);
                }
            });
        } else {
            // 非待支付时只显示删除按钮
            holder.setVisible(R.id.tv_cancel, false);
            holder.setVisible(R.id.tv_delete, true);
            holder.setVisible(R.id.tv_btn, false);
            holder.setOnClickListener2(R.id.tv_delete, view -> showDeleteDialog(dto, position));
        }
    }

    /**
     * Shows the confirmation dialog at once through Builder.show() and keeps it in the dialog
     * field, which the button lambdas read to dismiss it. Confirming reports onDelete before
     * dismissing; the dialog's cancel button only dismisses.
     */
    private void showDeleteDialog(OrderInfoDto dto, int position) {
        dialog = new AlertDialogCustom.Builder(context).setContentView(R.layout.dialog_cancle_order_layout).show();
        // Reuses the cancel-order layout for deleting: white top background, new title colour and
        // text, and a message naming the order code.
        dialog.getView(R.id.temp_lly).setBackgroundResource(R.drawable.shape_dialog_top_white);

        TextView title = dialog.getView(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(context, R.color.back));
        title.setText("删除订单");

        dialog.setText(R.id.textView4, "确定删除订单号:" + dto.getCode() + "?");
        dialog.setOnClickListener(R.id.tv_sure, v -> {
            if (null != actionListener) {
                actionListener.onDelete(dto, position);
            }
            dialog.dismiss();
        });
        dialog.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
    }

    public void setOrderActionListener(OrderActionListener listener) {
        this.actionListener = listener;
    }


    /**
     * Callbacks for row actions; position is the row index captured when the row was bound.
     */
    public interface OrderActionListener {
        void onDelete(OrderInfoDto dto, int position);
        void onCancel(OrderInfoDto dto, int position);
    }
}
