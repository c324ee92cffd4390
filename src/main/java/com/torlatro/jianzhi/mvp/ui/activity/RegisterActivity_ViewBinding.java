/*
 * Connects RegisterActivity's annotated fields to the views in its layout and sends clicks on four
 * of those views to RegisterActivity.onClick. The constructor looks up each view by id and casts
 * it to the field's type. unbind reverses this by nulling the fields and detaching the listeners.
 * The four clickable views are also kept in this object's own fields, so their listeners can still
 * be removed after the activity's references are cleared.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private RegisterActivity target;

  private View btnGetSMScodeView;

  private View btnRegisterView;

  private View tvXieyiView;

  private View tvYszcView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the description string names the
    // field in that error.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextInputEditText.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.ti_phone, "field 'tiPhone'", TextInputLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextInputEditText.class);
    target.tiCode = Utils.findRequiredViewAsType(source, R.id.ti_code, "field 'tiCode'", TextInputLayout.class);
    // A clickable view is fetched once and cast separately, so the same View fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_getSMScode, "field 'btnGetSMScode' and method 'onClick'");
    target.btnGetSMScode = Utils.castView(view, R.id.btn_getSMScode, "field 'btnGetSMScode'", TextView.class);
    btnGetSMScodeView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which then
    // applies its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextInputEditText.class);
    target.tiPassword = Utils.findRequiredViewAsType(source, R.id.ti_password, "field 'tiPassword'", TextInputLayout.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextInputEditText.class);
    target.tiPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ti_password_again, "field 'tiPasswordAgain'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'onClick'");
    target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    tvYszcView = view;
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
    RegisterActivity target = this.target;
    // Guards against unbinding twice; the target is captured locally before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.tiPhone = null;
    target.tvCode = null;
    target.tiCode = null;
    target.btnGetSMScode = null;
    target.tvPassword = null;
    target.tiPassword = null;
    target.tvPasswordAgain = null;
    target.tiPasswordAgain = null;
    target.btnRegister = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.tvYszc = null;

    // The listeners capture target, so they are detached here to drop that reference along with
    // the stored views.
    btnGetSMScodeView.setOnClickListener(null);
    btnGetSMScodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
