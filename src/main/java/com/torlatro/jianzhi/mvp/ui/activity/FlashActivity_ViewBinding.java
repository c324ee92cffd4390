/*
 * Binds the two splash images of `FlashActivity`'s layout into its fields, and `unbind` sets them
 * back to null. No click listeners are set.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;

    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    target.ivFlashLogo = Utils.findRequiredViewAsType(source, R.id.iv_flash_logo, "field 'ivFlashLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    // A second `unbind` throws, because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlash = null;
    target.ivFlashLogo = null;
  }
}
