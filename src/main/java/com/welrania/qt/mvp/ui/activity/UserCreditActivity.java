/*
 * Shows the integral count passed in the launching intent, plus two tappable rows that open the
 * same dialog layout filled with different text. A title bar tap with action 2 closes the screen.
 * The screen has no presenter: createPresenter() returns null, and all content comes from the
 * intent and fixed strings.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

/**
 * @describe 我的积分
 */
public class UserCreditActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;      //title
  @BindView(R.id.frmTemp)
  FrameLayout frmTemp;         //占位布局
  @BindView(R.id.llyUp)
  LinearLayout llyUp;         //提高方法
  @BindView(R.id.llyIntegral)
  LinearLayout llyIntegral;   //积分用途
  @BindView(R.id.tvInfo)
  TextView tvInfo;
  @BindView(R.id.tvIntegral)
  TextView tvIntegral;

  /**
   * Stays 0 when there is no intent or the "integral" extra is absent, because getIntExtra then
   * returns its default of 0.
   */
  private int integral;

  @Override
  public void initData(Bundle savedInstanceState) {
    titleBar.setListener(this);

    if (getIntent() != null) {
      integral = getIntent().getIntExtra("integral",0);
    }
    // String.valueOf turns the int into text; for example, 35 shows as "35".
    tvIntegral.setText(String.valueOf(integral));
  }

  @Override
  public void onClicked(View v, int action, String tip) {
    // Title bar actions other than 2 are ignored.
    if (action == 2) {
      finish();
    }
  }

  @OnClick({R.id.llyUp, R.id.llyIntegral})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.llyUp:
        // Both rows open one dialog; the title string and the flag choose its body text.
        showDialog("提升方法", true);
        break;
      case R.id.llyIntegral:
        showDialog("积分用途", false);
        break;
    }
  }

  /***
   * dialog
   *
   * @param text
   */
  private void showDialog(String text, boolean flag) {

    // setCancelable(true) lets a tap outside close the dialog. The two text views are filled by id
    // only after show() has returned the dialog.
    AlertDialogCustom alertDialogCustom = new AlertDialogCustom.Builder(this)
        .setContentView(R.layout.dialog_up_method_layout) //Dialog布局文件
        .setCancelable(true) //点击Dialog以外的关闭Dialog
        .show();

    alertDialogCustom.setText(R.id.temp_tv01, text);
    // A true flag gives one fixed sentence. False builds a four-piece string whose colours
    // alternate between tv_gary2 and chocolate.
    if (flag) {
      alertDialogCustom.setText(R.id.temp_tv02, "在云泊停车过程中在线支付，对停车 提出有效的建议均可提升积分值");
    } else {
      // Each append() adds a piece of text and the setForegroundColor() call after it colours that piece, so every append()
      // must stay before its setForegroundColor().
      SpanUtils spanUtils = new SpanUtils();
      spanUtils.append("积分可在后期兑换");
      spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.tv_gary2));
      spanUtils.append("停车优惠券");
      spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.chocolate));
      spanUtils.append("，或者");
      spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.tv_gary2));
      spanUtils.append("积分商品");
      spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.chocolate));
      // spanUtils.create() with no argument returns the combined coloured text.
      alertDialogCustom.setText(R.id.temp_tv02, spanUtils.create());
    }
  }

  @Override
  public me.jessyan.art.mvp.IPresenter createPresenter() {
    // Returning null means this screen runs without any presenter.
    return null;
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_user_credit;
  }
}
