package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View btnCopyView;

  private View btnShareView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvSonnum = Utils.findRequiredViewAsType(source, R.id.tv_sonnum, "field 'tvSonnum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMaxaward = Utils.findRequiredViewAsType(source, R.id.tv_maxaward, "field 'tvMaxaward'", TextView.class);
    target.tvMaxprofit = Utils.findRequiredViewAsType(source, R.id.tv_maxprofit, "field 'tvMaxprofit'", TextView.class);
    target.tvTuiguang = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang, "field 'tvTuiguang'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvZhuyi = Utils.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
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
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvInviteCode = null;
    target.tvSonnum = null;
    target.tvMoney = null;
    target.tvMaxaward = null;
    target.tvMaxprofit = null;
    target.tvTuiguang = null;
    target.tvShuoming = null;
    target.tvZhuyi = null;
    target.btnCopy = null;
    target.btnShare = null;

    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
