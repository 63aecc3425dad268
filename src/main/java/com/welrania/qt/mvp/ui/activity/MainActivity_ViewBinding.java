/*
 * Looks up MainActivity's container and three tab views in the inflated layout and attaches a
 * click listener to each tab; unbind clears them all again. The constructor keeps each tab view so
 * unbind can detach its listener later. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.TabBar;
import com.welrania.taicangtc.R;

public class MainActivity_ViewBinding implements Unbinder
{
  private MainActivity target;

  private View tabHomeView;

  private View tabMapView;

  private View tabMeView;

  public MainActivity_ViewBinding(final MainActivity target, final View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time with the given description when the id is missing
    // or the view has a different type, so layout changes show up at once.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    View tab_home;
    tab_home = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onViewClicked'");
    target.tabHome = Utils.castView(tab_home, R.id.tab_home, "field 'tabHome'", TabBar.class);
    this.tabHomeView = tab_home;
    // Each tab gets its own listener, built from this binding and the activity.
    tab_home.setOnClickListener(new MainClickListener(this, target));
    View tab_map;
    tab_map = Utils.findRequiredView(source, R.id.tab_map, "field 'tabMap' and method 'onViewClicked'");
    target.tabMap = Utils.castView(tab_map, R.id.tab_map, "field 'tabMap'", TabBar.class);
    this.tabMapView = tab_map;
    tab_map.setOnClickListener(new MainViewClickListener(this, target));
    View tab_me;
    tab_me = Utils.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onViewClicked'");
    target.tabMe = Utils.castView(tab_me, R.id.tab_me, "field 'tabMe'", TabBar.class);
    this.tabMeView = tab_me;
    tab_me.setOnClickListener(new MainViewClickListener2(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so only the first call gets
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.container = null;
    target.tabHome = null;
    target.tabMap = null;
    target.tabMe = null;

    // Detaching the listeners drops the views' references to listener objects that hold the
    // activity, so the views do not keep it reachable after unbind.
    this.tabHomeView.setOnClickListener((View.OnClickListener)null);
    this.tabHomeView = null;
    this.tabMapView.setOnClickListener((View.OnClickListener)null);
    this.tabMapView = null;
    this.tabMeView.setOnClickListener((View.OnClickListener)null);
    this.tabMeView = null;
  }
}
