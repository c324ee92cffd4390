package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View btnGetSMScodeView;

  private View btnSubmitView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextInputEditText.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.ti_phone, "field 'tiPhone'", TextInputLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getSMScode, "field 'btnGetSMScode' and method 'onViewClicked'");
    target.btnGetSMScode = Utils.castView(view, R.id.btn_getSMScode, "field 'btnGetSMScode'", TextView.class);
    btnGetSMScodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tiCode = Utils.findRequiredViewAsType(source, R.id.ti_code, "field 'tiCode'", TextInputLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextInputEditText.class);
    target.tiPassword = Utils.findRequiredViewAsType(source, R.id.ti_password, "field 'tiPassword'", TextInputLayout.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextInputEditText.class);
    target.tiPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ti_password_again, "field 'tiPasswordAgain'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.tiPhone = null;
    target.tvCode = null;
    target.btnGetSMScode = null;
    target.tiCode = null;
    target.tvPassword = null;
    target.tiPassword = null;
    target.tvPasswordAgain = null;
    target.tiPasswordAgain = null;
    target.btnSubmit = null;

    btnGetSMScodeView.setOnClickListener(null);
    btnGetSMScodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
