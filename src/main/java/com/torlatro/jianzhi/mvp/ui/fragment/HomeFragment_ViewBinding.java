/*
 * Binds HomeFragment's five annotated views from the fragment's root view and routes clicks on
 * home_title_ll to onViewClicked. unbind nulls the fields, detaches the click listener and throws
 * if called a second time.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View homeTitleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click source, so a missing id reports both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.home_title_ll, "field 'homeTitleLl' and method 'onViewClicked'");
    target.homeTitleLl = Utils.castView(view, R.id.home_title_ll, "field 'homeTitleLl'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    homeTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a fast double tap opens SearchActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvHomelist = Utils.findRequiredViewAsType(source, R.id.rv_homelist, "field 'rvHomelist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.homeTitleLl = null;
    target.rvHomelist = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    homeTitleView.setOnClickListener(null);
    homeTitleView = null;
  }
}
