/*
 * Finds the three views of a VideoListAdapter.MyViewHolder by id and sets them to null on unbind.
 * A missing or wrongly typed view makes the constructor throw, and unbind can run only once.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.MyViewHolder target;

  @UiThread
  public VideoListAdapter$MyViewHolder_ViewBinding(VideoListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.svImage = Utils.findRequiredViewAsType(source, R.id.sv_image, "field 'svImage'", SimpleDraweeView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so any second unbind throws the exception above.
    this.target = null;

    target.svImage = null;
    target.tvLook = null;
    target.tvDesc = null;
  }
}
