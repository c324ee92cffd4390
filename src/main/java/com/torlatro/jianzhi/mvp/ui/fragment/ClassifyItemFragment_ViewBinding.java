/*
 * Fills and clears the grid and refresh-layout fields of ClassifyItemFragment from a source view.
 * Lookups fail on a missing id or a wrong view type, and unbind nulls both fields once and throws
 * if called again.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyItemFragment_ViewBinding implements Unbinder {
  private ClassifyItemFragment target;

  @UiThread
  public ClassifyItemFragment_ViewBinding(ClassifyItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyItemFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
