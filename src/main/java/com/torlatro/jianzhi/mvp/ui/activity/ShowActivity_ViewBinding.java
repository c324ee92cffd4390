/*
 * Butter Knife binding for ShowActivity. It finds the toolbar title, tab strip and pager under the
 * root view and stores them in the activity's fields. unbind nulls them again and throws if called
 * twice. No click listeners are set, so no views are kept here.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    // The decor view must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
