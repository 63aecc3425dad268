/*
 * Fills in CardPayActivity's view fields from a root view and attaches CardPayClickListener to
 * bt_play and CardPayClickListener2 to sure; both listeners call the activity's onViewClicked.
 * unbind clears the twelve fields and detaches both listeners, and a second call throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class CardPayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings have already been cleared.
   */
  private CardPayActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btPlayView;

  /**
   * Kept for the same reason for the sure button.
   */
  private View sureView;

  public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", SuperTextView.class);
    target.tvAplay = Utils.findRequiredViewAsType(source, R.id.tv_aplay, "field 'tvAplay'", SuperTextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", SuperTextView.class);
    // The required lookup fails with this description if the layout lacks bt_play; castView then
    // checks that it is a SuperButton.
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    // The listener keeps references to this binding and the activity until unbind detaches it.
    view.setOnClickListener(new CardPayClickListener(
      this, target));
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // The sure button gets its own listener class, which is detached the same way in unbind.
    view.setOnClickListener(new CardPayClickListener2(
      this, target));
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardPayActivity target = this.target;
    // The target is captured in a local before the field is nulled, so its views can still be
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWallet = null;
    target.tvAplay = null;
    target.tvWechat = null;
    target.btPlay = null;
    target.tvValidTime = null;
    target.llyTop = null;
    target.imgStatus = null;
    target.tvResult = null;
    target.tvPrice = null;
    target.sure = null;
    target.llyBottom = null;

    // Both listeners are removed so the views stop referencing the activity once the binding is
    // released.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
