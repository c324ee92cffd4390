/*
 * Connects MineFragment to its inflated layout. The constructor looks up every annotated view by
 * id, checks its type and assigns it to the fragment's field. For the ten click entries it also
 * installs a debouncing listener that forwards to MineFragment.onClick. The clickable views are
 * kept in private fields so that unbind can detach their listeners. unbind clears every fragment
 * field and listener and rejects a second call.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one fragment instance to one layout; create it only after the layout is inflated, because
 * every id lookup needs the view to be present.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is recognised.
   */
  private MineFragment target;

  /**
   * Each of these holds one clickable view, kept only so that unbind can remove the listener it
   * was given.
   */
  private View rlUserView;
  private View llWdxxView;
  private View llYjfkView;
  private View llGywmView;
  private View tvUserDeclareView;
  private View tvUserPrivateView;
  private View btnLoginExitView;
  private View llTxView;
  private View llYqhyView;
  private View llWdscView;

  /**
   * Marked for the main thread because it touches views. source must be the inflated fragment
   * layout and must contain every id bound below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has another type, so removing or retyping one of these views in the layout fails at
    // bind time.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'sdvHead'", SimpleDraweeView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
    target.ivHeadMore = Utils.findRequiredViewAsType(source, R.id.iv_head_more, "field 'ivHeadMore'", ImageView.class);
    // Clickable views are looked up untyped first, then cast and wired. The description names both
    // the field and the onClick method, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onClick'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    // Stored so that unbind can still reach this view after target.rlUser has been cleared.
    rlUserView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same onClick, which dispatches on the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    // Views between the clickable ones that take no clicks are bound directly, with no listener.
    target.tvNewMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag, "field 'tvNewMsgFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_WDXX, "field 'llWDXX' and method 'onClick'");
    target.llWDXX = Utils.castView(view, R.id.ll_WDXX, "field 'llWDXX'", LinearLayout.class);
    llWdxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_YJFK, "field 'llYJFK' and method 'onClick'");
    target.llYJFK = Utils.castView(view, R.id.ll_YJFK, "field 'llYJFK'", LinearLayout.class);
    llYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_GYWM, "field 'llGYWM' and method 'onClick'");
    target.llGYWM = Utils.castView(view, R.id.ll_GYWM, "field 'llGYWM'", LinearLayout.class);
    llGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_declare, "field 'tvUserDeclare' and method 'onClick'");
    target.tvUserDeclare = Utils.castView(view, R.id.tv_user_declare, "field 'tvUserDeclare'", TextView.class);
    tvUserDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onClick'");
    target.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
    tvUserPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineScroll = Utils.findRequiredViewAsType(source, R.id.mine_scroll, "field 'mineScroll'", NestedScrollView.class);
    target.llMineHead = Utils.findRequiredViewAsType(source, R.id.ll_mine_head, "field 'llMineHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_exit, "field 'btnLoginExit' and method 'onClick'");
    target.btnLoginExit = Utils.castView(view, R.id.btn_login_exit, "field 'btnLoginExit'", Button.class);
    btnLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTxe = Utils.findRequiredViewAsType(source, R.id.tv_txe, "field 'tvTxe'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TX, "field 'llTX' and method 'onClick'");
    target.llTX = Utils.castView(view, R.id.ll_TX, "field 'llTX'", LinearLayout.class);
    llTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_YQHY, "field 'llYQHY' and method 'onClick'");
    target.llYQHY = Utils.castView(view, R.id.ll_YQHY, "field 'llYQHY'", LinearLayout.class);
    llYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_WDSC, "field 'llWDSC' and method 'onClick'");
    target.llWDSC = Utils.castView(view, R.id.ll_WDSC, "field 'llWDSC'", LinearLayout.class);
    llWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service contact views are bound last; onServiceLoaded writes into them.
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvGzsj = Utils.findRequiredViewAsType(source, R.id.tv_gzsj, "field 'tvGzsj'", TextView.class);
    target.tvKfcontent = Utils.findRequiredViewAsType(source, R.id.tv_kfcontent, "field 'tvKfcontent'", TextView.class);
    target.tvKfdh = Utils.findRequiredViewAsType(source, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
    target.tvBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
  }

  /**
   * The annotation requires any overriding unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that this binding no longer refers to the fragment.
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code that runs after unbind and
    // touches them gets a NullPointerException.
    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.sdvHead = null;
    target.ivSuperMemberIcon = null;
    target.flHead = null;
    target.tvUsername = null;
    target.tvUserId = null;
    target.tvUserVip = null;
    target.ivHeadMore = null;
    target.rlUser = null;
    target.tvNewMsgFlag = null;
    target.llWDXX = null;
    target.llYJFK = null;
    target.llGYWM = null;
    target.tvUserDeclare = null;
    target.tvUserPrivate = null;
    target.mineScroll = null;
    target.llMineHead = null;
    target.btnLoginExit = null;
    target.tvTxe = null;
    target.tvYue = null;
    target.tvJinbi = null;
    target.llTX = null;
    target.llYQHY = null;
    target.llWDSC = null;
    target.tvKf = null;
    target.tvGzsj = null;
    target.tvKfcontent = null;
    target.tvKfdh = null;
    target.tvBanquan = null;

    // Each clickable view loses its listener before its reference is dropped, so a late click no
    // longer reaches the unbound fragment.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    llWdxxView.setOnClickListener(null);
    llWdxxView = null;
    llYjfkView.setOnClickListener(null);
    llYjfkView = null;
    llGywmView.setOnClickListener(null);
    llGywmView = null;
    tvUserDeclareView.setOnClickListener(null);
    tvUserDeclareView = null;
    tvUserPrivateView.setOnClickListener(null);
    tvUserPrivateView = null;
    btnLoginExitView.setOnClickListener(null);
    btnLoginExitView = null;
    llTxView.setOnClickListener(null);
    llTxView = null;
    llYqhyView.setOnClickListener(null);
    llYqhyView = null;
    llWdscView.setOnClickListener(null);
    llWdscView = null;
  }
}
