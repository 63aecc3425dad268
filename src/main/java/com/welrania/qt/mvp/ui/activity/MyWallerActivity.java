/*
 * Wallet screen that shows the balance and sign state from the MineDto in the launching intent. It
 * opens the recharge, card, monthly-card and password screens, and lets the user sign or cancel a
 * small-amount password-free payment service through a confirm dialog. Requests go to
 * MyWallerPresenter or MePresenter with a Message bound to this activity. Replies come back
 * through handleMessage, which updates the tv_Free label and keeps mineDto's sign flag in step.
 * Balance changes posted on the event bus are applied to the amount text on screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.MineDto;
import com.welrania.qt.mvp.model.event.MoneyEventMsg;
import com.welrania.qt.mvp.model.event.UpdateEventMsg;
import com.welrania.qt.mvp.presenter.MePresenter;
import com.welrania.qt.mvp.presenter.MyWallerPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DecimalArithmetic;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.SetPwdDialog;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class MyWallerActivity extends BaseActivity<MyWallerPresenter>
           implements IView,CommonTitleBar.OnTitleBarListener{
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_recharge)
    SuperTextView tvRecharge;
    @BindView(R.id.tv_card)
    SuperTextView tvCard;
    @BindView(R.id.tv_mouth_ka)
    SuperTextView tvMouthKa;
    @BindView(R.id.tv_Free)
    SuperTextView tv_Free;
    @BindView(R.id.tv_pwd)
    SuperTextView tvPwd;
    @BindView(R.id.tv_auto_pay)
    SuperTextView tvAutoPay;

    /**
     * Shared state: read from the intent in initData, handed to recharge, checked on a tv_Free
     * tap, and its sign flag is rewritten by handleMessage. It stays null when the intent has no
     * mineDto extra.
     */
    private MineDto mineDto;
    private String autoPay;
    /**
     * Second presenter, built beside the returned one in createPresenter; onRestart uses it to
     * re-fetch user info, and onDestroy releases it and clears the field.
     */
    private MePresenter mePresenter;

    /**
     * Receives event-bus posts tagged update_money. The amount is subtracted from the text tvPrice
     * shows now, so tvPrice holds the running balance and successive events stack on one another.
     */
    @Subscriber(tag = "update_money")
    private void updateMyWallerTag(UpdateEventMsg msg){
        if (msg != null){
            LogUtils.debugInfo("收到金额----->" + msg.getMessage());
            String zhanType =  tvPrice.getText().toString();
            String amount = msg.getMessage();
            //修改余额
            tvPrice.setText(DecimalArithmetic.subtractStrings(zhanType,amount));
        }
    }

    /**
     * Counterpart for the user_money tag: the posted amount is added to the text on screen, with
     * the current text passed first and the amount second.
     */
    @Subscriber(tag = "user_money")
    private void updateUserMoneyTag(MoneyEventMsg msg){
        if (msg != null){
            LogUtils.debugInfo("收到金额----->" + msg.getMessage());
            String zhanType =  tvPrice.getText().toString();
            String amount = msg.getMessage();
            //修改余额
            tvPrice.setText(DecimalArithmetic.addStrings(zhanType,amount));
        }
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(MyWallerActivity.this);
    }

    /**
     * Title-bar callback: action 2 closes the screen, action 4 opens WallerDetailActivity, and any
     * other action is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2){
            finish();
        }else if (action == 4){
            //进入详情页面
            Intent intent_detail = new Intent(MyWallerActivity.this, WallerDetailActivity.class);
            ArtUtils.startActivity(MyWallerActivity.this,intent_detail);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mePresenter){
            mePresenter.onDestroy();
            mePresenter = null;
        }

    }


    /**
     * Coming back to this screen re-requests the user's info through mePresenter, with a Message
     * bound to this activity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新页面数据获取个人费用
        mePresenter.getMeUserInfo(Message.obtain(this));
    }

    /**
     * Handles the five bound rows. Only recharge forwards mineDto, which is null when the intent
     * lacked it.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_card, R.id.tv_mouth_ka,R.id.tv_Free, R.id.tv_pwd})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_recharge:
                //进入充值页面
                intent = new Intent(MyWallerActivity.this, RechargePayActivity.class);
                intent.putExtra("mineDto",mineDto);
                ArtUtils.startActivity(MyWallerActivity.this,intent);
                break;
            case R.id.tv_card:
                //跳转到更会员卡页面
                intent = new Intent(MyWallerActivity.this, TicketListActivity.class);
                ArtUtils.startActivity(MyWallerActivity.this,intent);
                break;
            case R.id.tv_mouth_ka:
                //跳转到更月票卡页面
                intent = new Intent(MyWallerActivity.this, MonthlyCardActivity.class);
                ArtUtils.startActivity(MyWallerActivity.this,intent);
                break;
            // The dialog depends on the stored sign state: "1" offers cancelling, "0" offers
            // signing, and any other value shows nothing. Without mineDto a tap shows nothing.
            case R.id.tv_Free:
                if (null == mineDto){
                    break;
                }
                if ("1".equals(mineDto.getIsFreeSecret())){
                    showConfirmDialog("用户解约", "确定解约工行小额免密支付服务吗?","确定解约",true);
                }else if ("0".equals(mineDto.getIsFreeSecret())){
                    showConfirmDialog("用户签约","确定签约工行小额免密支付服务吗?便捷停车更方便","确定签约",false);
                }
                break;
            case R.id.tv_pwd:
                intent = new Intent(MyWallerActivity.this, ResetPayPwdActivity.class);
                ArtUtils.startActivity(MyWallerActivity.this,intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up only from the launching intent; without a mineDto extra, the balance and sign labels
     * keep their layout defaults.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        //进入页面，获取进入时候传递过来的数据
        if (null != getIntent()){
            mineDto = (MineDto) getIntent().getSerializableExtra("mineDto");
        }
        if (CheckUtils.isNotNull(mineDto)){
            //设置本地余额
            if (CheckUtils.isNotEmpty(mineDto.getOveragePrice())){
                tvPrice.setText(mineDto.getOveragePrice());
            }
            // An empty pay password opens SetPwdDialog at once; a non-empty one only logs.
            if (CheckUtils.isNotEmpty(mineDto.getPayPwd())){
                LogUtils.debugInfo("用户设置的支付密码不为空");
            }else {
                LogUtils.debugInfo("用户设置了支付密码");
                new SetPwdDialog(this, R.style.MyDialogStyle).show();
            }
            // Only "1" and "0" change the label; any other value leaves tv_Free showing its layout
            // text.
            if (CheckUtils.isNotEmpty(mineDto.getIsFreeSecret())){
                if ("1".equals(mineDto.getIsFreeSecret())){
                    tv_Free.setRightString("已签约");
                }else if ("0".equals(mineDto.getIsFreeSecret())){
                    tv_Free.setRightString("未签约");
                }
            }
        }

    }



    /**
     * Builds two presenters from the same app component. Only MyWallerPresenter is returned, so
     * MePresenter is kept in a field and released by hand in onDestroy.
     */
    @Override
    public MyWallerPresenter createPresenter() {
        mePresenter = new MePresenter(ArtUtils.obtainAppComponentFromContext(this));
        return new MyWallerPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Dispatches presenter replies on message.what: obj carries a String for 1 and a MineDto for
     * 9, and unknown codes fall through to default.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // The String is passed as the url extra to AgentWebActivity under the sign title.
                String getSign = (String) message.obj;
                Intent intent = new Intent(MyWallerActivity.this,AgentWebActivity.class);
                intent.putExtra("title","用户签约");
                intent.putExtra("url",getSign);
                ArtUtils.startActivity(MyWallerActivity.this,intent);
                break;
            case 9:
                // Case 9 also writes into mineDto when mineDto is present.
                MineDto dto = (MineDto) message.obj;
                // A null dto, or a flag other than "1" or "0", changes nothing.
                if ( CheckUtils.isNotNull(dto)){
                    if ("1".equals(dto.getIsFreeSecret())){
                        tv_Free.setRightString("已签约");
                        if (null != mineDto) mineDto.setIsFreeSecret("1");
                    }else if ("0".equals(dto.getIsFreeSecret())){
                        tv_Free.setRightString("未签约");
                        if (null != mineDto) mineDto.setIsFreeSecret("0");
                    }
                }
                break;
            // Label and cached flag go to "0", so the next tv_Free tap offers signing again.
            case 2:
                tv_Free.setRightString("未签约");
                if (null != mineDto) mineDto.setIsFreeSecret("0");
                showMessage("解约成功");
                break;
            // Persists autoPay under the isAuto preference key.
            case 0:
                SpUtils.putString(this, "isAuto", autoPay);
                break;
            default:
                break;
        }
    }
    /**
     * Fills the cancel-order dialog layout with the given title, text and confirm label; isCancel
     * picks which presenter request the confirm button sends.
     */
    private void showConfirmDialog(String title, String text,String sureText,boolean isCancel){
        final AlertDialogCustom alertDialogCustom = new AlertDialogCustom.Builder(this).setContentView(R.layout.dialog_cancle_order_layout).show();
        alertDialogCustom.setText(R.id.tv_title,title);
        alertDialogCustom.setText(R.id.textView4,text);
        alertDialogCustom.setText(R.id.btSure,"取消");
        alertDialogCustom.setText(R.id.tv_sure,sureText);
        alertDialogCustom.setOnClickListener(R.id.tv_cancel, (view)->{
            alertDialogCustom.dismiss();
        });
        // The dialog is dismissed before the request goes out, and the Message is bound to this
        // activity so the presenter can answer it.
        alertDialogCustom.setOnClickListener(R.id.tv_sure, (view)->{
            alertDialogCustom.dismiss();
            if (isCancel){
                presenter.getCloseSmallPassFree2(Message.obtain(MyWallerActivity.this));
            }else {
                presenter.getSmallPassFree2(Message.obtain(MyWallerActivity.this));
            }

        });
    }
    @Override
    public void showMessage(String message) {
        ArtUtils.makeText(this,message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_waller;
    }
}
