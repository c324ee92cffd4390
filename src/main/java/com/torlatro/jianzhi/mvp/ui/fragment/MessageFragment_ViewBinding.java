/*
 * Binds MessageFragment's seven views from its root and sends clicks on both board entries to
 * onClick, passing the clicked view so it can switch on its id. Both click views are kept in
 * fields so unbind can remove their listeners; unbind also nulls every field and throws if called
 * twice.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View LLSYSTEMBOARDView;

  private View LLMSGCENTERView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the field and the click source, so a missing id reports both the
    // field and onClick.
    view = Utils.findRequiredView(source, R.id.LL_SYSTEM_BOARD, "field 'LLSYSTEMBOARD' and method 'onClick'");
    target.LLSYSTEMBOARD = Utils.castView(view, R.id.LL_SYSTEM_BOARD, "field 'LLSYSTEMBOARD'", LinearLayout.class);
    LLSYSTEMBOARDView = view;
    // Ignores further clicks until the main thread has run once more, so a double tap opens the
    // list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell the two entries apart by view id.
        target.onClick(p0);
      }
    });
    // Same pattern for the message-center entry, which shares the onClick handler.
    view = Utils.findRequiredView(source, R.id.LL_MSG_CENTER, "field 'LLMSGCENTER' and method 'onClick'");
    target.LLMSGCENTER = Utils.castView(view, R.id.LL_MSG_CENTER, "field 'LLMSGCENTER'", LinearLayout.class);
    LLMSGCENTERView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.LLSYSTEMBOARD = null;
    target.LLMSGCENTER = null;

    // Removing each listener drops that view's reference to the fragment.
    LLSYSTEMBOARDView.setOnClickListener(null);
    LLSYSTEMBOARDView = null;
    LLMSGCENTERView.setOnClickListener(null);
    LLMSGCENTERView = null;
  }
}
