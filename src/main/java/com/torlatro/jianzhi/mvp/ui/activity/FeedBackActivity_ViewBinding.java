package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

/**
 * Binds the views of `FeedBackActivity`'s layout into its fields and connects the submit button to
 * `onClick`. `unbind` later clears all of these references.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewBtnSubmit;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root for every lookup by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // has a different type.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The submit button needs both a field and a click handler, so its view is found once, cast,
    // and kept in `viewBtnSubmit` for `unbind`.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, on top of the double-click check in `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call throws, since `target` is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.etContent = null;
    target.etTitle = null;
    target.etTel = null;
    target.recycler = null;
    target.btnSubmit = null;

    // Removes the listener, which holds `target`, so the button no longer points back at the
    // activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
