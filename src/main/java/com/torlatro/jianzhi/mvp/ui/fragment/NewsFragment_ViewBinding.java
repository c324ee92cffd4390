/*
 * Assigns NewsFragment's four view fields from an inflated layout and clears them again in unbind.
 * Each lookup throws if the id is absent or the view has another type, so the layout must contain
 * all four. Unbinding works once per binding; a second call throws because target is already null.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.PagerSlidingTabStrip;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.ivSubscibe = Utils.findRequiredViewAsType(source, R.id.iv_subscibe, "field 'ivSubscibe'", ImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.vpNewsContext = Utils.findRequiredViewAsType(source, R.id.VpNews_context, "field 'vpNewsContext'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the check above.
    this.target = null;

    target.tabs = null;
    target.ivSubscibe = null;
    target.llTab = null;
    target.vpNewsContext = null;
  }
}
