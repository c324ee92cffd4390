/*
 * Finds the eight views of a TikTokRecyclerViewAdapter.MyViewHolder by id, checks each against its
 * expected type, and sets them all to null on unbind. A missing id or a wrong type makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.tiktok.JzvdStdTikTok;
import com.facebook.drawee.view.SimpleDraweeView;

public class TikTokRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TikTokRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public TikTokRecyclerViewAdapter$MyViewHolder_ViewBinding(TikTokRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The player view in the layout must be a JzvdStdTikTok, or this cast check fails.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdTikTok.class);
    target.scHeader = Utils.findRequiredViewAsType(source, R.id.sc_header, "field 'scHeader'", SimpleDraweeView.class);
    target.ivGz = Utils.findRequiredViewAsType(source, R.id.iv_gz, "field 'ivGz'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikTokRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.jzvdStd = null;
    target.scHeader = null;
    target.ivGz = null;
    target.tvDesc = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvShare = null;
    target.tvTime = null;
  }
}
