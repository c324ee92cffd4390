/*
 * Binds each shop goods item to the item_goods layout. It loads the item image through a Fresco
 * controller, then sets the name, the coupon value, the price after coupon and the sales count.
 * ButterKnife fills the ViewHolder fields when each holder is built, so convert uses them
 * directly.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.ScreenUtil;
import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 商城商品列表
 */
public class ShopAdapter extends BaseQuickAdapter<GoodsBean.LikeBean, ShopAdapter.ViewHolder> {

    public ShopAdapter() {
        super(R.layout.item_goods);
    }

    /**
     * 重置图片尺寸
     */
    private void resizeImage(SimpleDraweeView sdv, int width, int height) {
        // Sets the width to the full screen width and keeps the given aspect ratio, e.g. 400x300
        // on a 1080-wide screen gives 1080x810. The cast needs the view's layout params to be
        // LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdv.getLayoutParams();
        params.width = ScreenUtil.getWith(mContext);
        params.height = (int) (((float) height / width) * ScreenUtil.getWith(mContext));
        sdv.setLayoutParams(params);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, GoodsBean.LikeBean item) {

        // Every callback is empty, so this listener adds no behavior to the image load.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
            }

            @Override
            public void onRelease(String id) {
            }

            @Override
            public void onSubmit(String id, Object callerContext) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }
        };
        // Passing the holder's current controller lets Fresco reuse it when a recycled row shows a
        // new image.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(helper.ivGoods.getController())
                .setControllerListener(controllerListener)
                .setUri(AppConfig.toAbsoluteUrl(item.getImghref()))
                .build();
        helper.ivGoods.setController(controller);

        helper.tvGoodsName.setText(item.getTitle());//设置商品名称

        // The coupon value is fee minus price, truncated toward zero: fee 50.5 and price 30 give
        // 20. A string that does not parse as a float throws NumberFormatException.
        int coupon = (int) (Float.parseFloat(item.getFee()) - Float.parseFloat(item.getPrice()));
        helper.tvGoodsJuan.setText(coupon + "元劵");//商品优惠券

        helper.tvGoodsPrice.setText("劵后 ￥" + item.getPrice());//设置商品价格

        helper.tvGoodsNum.setText("销量 " + item.getGetnum());//销量


    }

    /**
     * ButterKnife fills each field from the matching id in item_goods during construction.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_goods)
        SimpleDraweeView ivGoods;
        @BindView(R.id.tv_goods_juan)
        TextView tvGoodsJuan;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        /**
         * Binding runs once for each holder here, so the fields are set before any convert call.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
