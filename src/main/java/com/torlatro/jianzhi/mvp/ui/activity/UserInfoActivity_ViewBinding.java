/*
 * Binds UserInfoActivity's annotated fields to views in its layout and sends clicks on three of
 * those views to the activity's onClick. The constructor looks up every view by id and fails if
 * one is missing or has the wrong type. It keeps the clickable views so that unbind can detach
 * their listeners. unbind clears the activity's view fields and the listeners, and a second call
 * throws.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View toolbarTvRightView;

  private View llChangeTouxiangView;

  private View llChangeNameView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class; the quoted text
    // names the field in that error.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    toolbarTvRightView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not open the picker or the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChangeHead = Utils.findRequiredViewAsType(source, R.id.tv_change_head, "field 'tvChangeHead'", TextView.class);
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'sdvHead'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_touxiang, "field 'llChangeTouxiang' and method 'onClick'");
    target.llChangeTouxiang = Utils.castView(view, R.id.ll_change_touxiang, "field 'llChangeTouxiang'", LinearLayout.class);
    llChangeTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_name, "field 'llChangeName' and method 'onClick'");
    target.llChangeName = Utils.castView(view, R.id.ll_change_name, "field 'llChangeName'", LinearLayout.class);
    llChangeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree while the activity object may still be referenced.
    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvChangeHead = null;
    target.sdvHead = null;
    target.llChangeTouxiang = null;
    target.tvName = null;
    target.llChangeName = null;
    target.tvMobile = null;

    // Listeners are removed because each one holds a reference to target.
    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;
    llChangeTouxiangView.setOnClickListener(null);
    llChangeTouxiangView = null;
    llChangeNameView.setOnClickListener(null);
    llChangeNameView = null;
  }
}
