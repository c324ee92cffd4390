/*
 * Binds MainActivity's pager and tab layout fields to their views by id and clears them again on
 * unbind; the one-argument constructor searches the window's decor view, so the content view must
 * already be set.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewpager'", ViewPager2.class);
    target.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.commontabLayout = null;
  }
}
