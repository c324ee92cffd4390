/*
 * Butter Knife binding for SearchActivity. It finds the search box, the history area and its
 * keyword FlowLayout, the result list, the refresh layout and the title bar under the root, and
 * stores each in the activity's field. Only the back frame gets a click listener, and it calls
 * onViewClicked without passing the view. The back view is kept so unbind can detach that
 * listener. Each lookup throws, naming the field, when the id is missing or has another type.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.ClearEditText;
import com.torlatro.jianzhi.app.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View rlBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Roots the lookups at the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // The clicked view is ignored because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // ivDeleteHistory is stored as a field only; no click is wired to it here.
    target.ivDeleteHistory = Utils.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    target.lvKeywordData = Utils.findRequiredViewAsType(source, R.id.lv_keyword_data, "field 'lvKeywordData'", FlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'homeTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Only one unbind is allowed; after it, target is null and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.rlBack = null;
    target.ivDeleteHistory = null;
    target.lvKeywordData = null;
    target.llSearchHistory = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.homeTitleLl = null;

    // Clears the back listener so it no longer holds the activity after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
