/*
 * Connects NewsDetailActivity's layout to its fields and routes clicks on rl_redpacket and rl_back
 * to onViewClicked. The constructor looks up each view by id and keeps the two clickable views so
 * unbind can remove their listeners. unbind clears the fields and those listeners, and may run
 * only once.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.CircularProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View redpacketView;

  private View backView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Reused for the two clickable lookups below.
    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cpvRed = Utils.findRequiredViewAsType(source, R.id.cpv_red, "field 'cpvRed'", CircularProgressView.class);
    target.sdvHongbao = Utils.findRequiredViewAsType(source, R.id.sdv_hongbao, "field 'sdvHongbao'", SimpleDraweeView.class);
    // rl_redpacket is both a field and a click target, so it is found untyped, then cast with the
    // field's description for any error message.
    view = Utils.findRequiredView(source, R.id.rl_redpacket, "field 'rlRedpacket' and method 'onViewClicked'");
    target.rlRedpacket = Utils.castView(view, R.id.rl_redpacket, "field 'rlRedpacket'", RelativeLayout.class);
    redpacketView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it re-enables
    // itself, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_back has no field; it is kept only in backView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Throws if this binding has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.cpvRed = null;
    target.sdvHongbao = null;
    target.rlRedpacket = null;

    // Removing the listeners stops them from calling onViewClicked on the activity after unbind.
    redpacketView.setOnClickListener(null);
    redpacketView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
