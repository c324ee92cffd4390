/*
 * Binds the views of MyCollectActivity's layout to its fields. Each constructor looks up seven
 * views by resource id and assigns them, and unbind clears them again. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * has been set. A binding can be unbound only once.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Delegates with the decor view as the search root, so each id is looked up anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes ButterKnife throw,
    // naming the field in the quoted description.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the binding is
    // released.
    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
