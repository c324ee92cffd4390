/*
 * Shows a list of image URLs, each at the full width that ScreenUtil.getWith reports, with a
 * height that keeps the image's own aspect ratio. Each row gets a Fresco controller whose listener
 * reacts once the final image has loaded. The listener then resizes the row's view from the
 * decoded width and height, so a row has its final size only after its image arrives.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.ScreenUtil;
import com.torlatro.jianzhi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class GoodsImageAdapter extends BaseQuickAdapter<String, GoodsImageAdapter.ViewHolder> {
    public GoodsImageAdapter() {
        // Every row is inflated from item_shield_image. That layout must give iv_image a
        // LinearLayout parent, because adjustImageSize casts the view's layout params.
        super(R.layout.item_shield_image);
    }


    /**
     * Passing the old controller lets Fresco reuse it when a recycled row gets a new URL.
     */
    @Override
    protected void convert(@NonNull ViewHolder holder, String itemData) {
        //设置图片宽高
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.ivImage.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    // Left empty because only the final image is used for sizing. Intermediate
                    // images, submits, releases and failures change nothing.
                    @Override
                    public void onIntermediateImageSet(String s, ImageInfo imageInfo) {
                    }

                    @Override
                    public void onSubmit(String s, Object callerContext) {

                    }

                    @Override
                    public void onRelease(String id) {

                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        // Runs after loading, so the row shows at its layout size until then and
                        // is resized here.
                        adjustImageSize(holder.ivImage, imageInfo.getWidth(), imageInfo.getHeight());
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {

                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {

                    }
                })
                .setUri(Uri.parse(itemData))
                .build();
        // Attaching the controller starts the load for this row.
        holder.ivImage.setController(controller);
    }

    /**
     * Not static, so every holder keeps a reference to the adapter that created it.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        SimpleDraweeView ivImage;

        ViewHolder(View view) {
            super(view);
            // Fills ivImage through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A zero realWidth makes the float ratio Infinity, or NaN when realHeight is also zero. The
     * int cast then gives Integer.MAX_VALUE or 0.
     */
    private void adjustImageSize(SimpleDraweeView imageView, int realWidth, int realHeight) {//调整图片大小
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int width = ScreenUtil.getWith(mContext) ;
        // Height follows the width from ScreenUtil.getWith(mContext) in the image's ratio. For example, 800x600
        // with width 1080 gives (600/800)*1080 = 810.
        int height = (int) (((float) realHeight / realWidth) * ScreenUtil.getWith(mContext));
        // Setting the params again is needed because changing the fields alone does not trigger a
        // new layout pass.
        param.width = width;
        param.height = height;
        imageView.setLayoutParams(param);
    }
}
