/*
 * Butter Knife binding for ShowDetailActivity. Each of the seven annotated fields is looked up
 * under the root view by id and cast to its declared type: SimpleDraweeView for the header and
 * RecyclerView for the picture list. A missing or wrongly typed view throws with the field name in
 * the message. unbind clears those fields once and refuses a second call. The screen has no clicks
 * to wire, so no views are kept here.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  private ShowDetailActivity target;

  @UiThread
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    // Roots the lookups at the decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at once.
    this.target = null;

    target.toolbarTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rvImages = null;
  }
}
