/*
 * Finds the five views of a ShopAdapter.ViewHolder by id in the source view, stores them in the
 * holder's fields, and sets those fields to null on unbind. findRequiredViewAsType throws if an id
 * is missing or the view has another type, so construction fails for a layout that lacks any of
 * them. unbind can run only once.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ViewHolder target;

  @UiThread
  public ShopAdapter$ViewHolder_ViewBinding(ShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of the
    // wrong type.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
    target.tvGoodsJuan = Utils.findRequiredViewAsType(source, R.id.tv_goods_juan, "field 'tvGoodsJuan'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ViewHolder target = this.target;
    // target is set to null right below, before the fields are cleared, so a second unbind ends
    // here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsJuan = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
