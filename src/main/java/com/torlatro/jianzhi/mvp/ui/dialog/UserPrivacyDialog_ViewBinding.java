/*
 * Fills and clears the four view fields of UserPrivacyDialog. The constructors find each view by
 * id in a source view and cast it, and fail if a view is missing or has another type. unbind sets
 * the fields back to null once and rejects a second call.
 */
package com.torlatro.jianzhi.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  private UserPrivacyDialog target;

  @UiThread
  public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's layout must
    // exist by the time it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or has the wrong
    // type.
    target.tvUserPrivacyStatement = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy_statement, "field 'tvUserPrivacyStatement'", TextView.class);
    target.tvUserServiceStatement = Utils.findRequiredViewAsType(source, R.id.tv_user_service_statement, "field 'tvUserServiceStatement'", TextView.class);
    target.btnAgreePrivacy = Utils.findRequiredViewAsType(source, R.id.btn_agree_privacy, "field 'btnAgreePrivacy'", Button.class);
    target.btnDisagreePrivacy = Utils.findRequiredViewAsType(source, R.id.btn_disagree_privacy, "field 'btnDisagreePrivacy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyDialog target = this.target;
    // target is cleared before the fields, so any later unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPrivacyStatement = null;
    target.tvUserServiceStatement = null;
    target.btnAgreePrivacy = null;
    target.btnDisagreePrivacy = null;
  }
}
