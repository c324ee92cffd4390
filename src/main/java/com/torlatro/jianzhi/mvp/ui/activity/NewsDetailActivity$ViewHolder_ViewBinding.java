/*
 * Fills the six header view fields of NewsDetailActivity.ViewHolder from a given root view and
 * clears them on unbind. Only the two-argument constructor exists, so the caller must supply the
 * inflated header as source; the ViewHolder constructor reaches it through ButterKnife.bind(this,
 * view).
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

public class NewsDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private NewsDetailActivity.ViewHolder target;

  @UiThread
  public NewsDetailActivity$ViewHolder_ViewBinding(NewsDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source with the stated class, otherwise ButterKnife throws with the
    // field description; flWebview later becomes the parent of the article's web view.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", AppCompatTextView.class);
    target.tvNewsSource = Utils.findRequiredViewAsType(source, R.id.tv_news_source, "field 'tvNewsSource'", AppCompatTextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", AppCompatTextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", AppCompatTextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", AppCompatTextView.class);
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity.ViewHolder target = this.target;
    // Throws on a second unbind, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsSource = null;
    target.tvNewsTime = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.flWebview = null;
  }
}
