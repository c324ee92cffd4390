/*
 * Binds task items to product cards that show an image, a title, the price after a coupon, the
 * sales count and the coupon value. Every field is read from the item's getters and set into views
 * found by id in item_goods.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsListAdapter extends BaseQuickAdapter<HomeBean.RenwuBean, BaseViewHolder> {


    public GoodsListAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBean.RenwuBean data) {
        // Any exception, such as a null or non-numeric discount, ends the bind silently. The
        // discount is cleared and parsed last, so a bad one leaves only its field empty.
        try {

            SimpleDraweeView iv_goods = helper.getView(R.id.iv_goods);
            TextView tv_goods_juan = helper.getView(R.id.tv_goods_juan);
            TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
            TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
            TextView tv_goods_num = helper.getView(R.id.tv_goods_num);
            // The head picture path is made absolute with AppConfig.toAbsoluteUrl before loading.
            iv_goods.setImageURI(AppConfig.toAbsoluteUrl(data.getHeadpic()));
            tv_goods_name.setText(data.getTitle());
            // The price string is shown as it arrives, with no parsing, so any text the server
            // sends appears unchanged.
            tv_goods_price.setText("劵后 ￥" + data.getPrice());
            tv_goods_num.setText("销量 " + data.getGetnum());
            tv_goods_juan.setText("");
            // The discount is cut toward zero to whole yuan. For example, "12.8" gives 12, which
            // shows as "12元劵".
            tv_goods_juan.setText((int) Float.parseFloat(data.getDiscount()) + "元劵");
        } catch (Exception e) {

        }

    }

}
