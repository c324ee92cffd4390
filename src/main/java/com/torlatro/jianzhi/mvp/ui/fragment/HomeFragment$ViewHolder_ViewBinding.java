/*
 * Looks up the four header views by id inside the given source view and stores them on a
 * HomeFragment.ViewHolder; unbind sets those fields back to null and can run only once, because it
 * also clears its own target.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.jude.rollviewpager.RollPagerView;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view has
    // another type, so the header layout must contain all four ids.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.RollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    target.headerGameRv = Utils.findRequiredViewAsType(source, R.id.header_game_rv, "field 'headerGameRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.tvMore = null;
    target.tvMoreTitle = null;
    target.headerGameRv = null;
  }
}
