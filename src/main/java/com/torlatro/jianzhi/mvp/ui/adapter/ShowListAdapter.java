/*
 * Sizes each show-list image for a two-column waterfall layout. If the item already holds a size,
 * that size is used. Otherwise the image gets one column's width plus a random extra height, and
 * both are written back to the item. Storing them keeps the same size when the row is bound again
 * after scrolling. convert then loads the cover and avatar images and sets the title and name.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.utils.ScreenSizeUtil;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowListAdapter extends BaseQuickAdapter<ShowListBean, BaseViewHolder> {

    public ShowListAdapter() {
        super(R.layout.item_show_list);
    }

    /**
     * 动态设置图片控件高度
     */
    private void resizeImage(SimpleDraweeView sdv, int width, int height) {
        // Uses the same column width as convert and keeps the aspect ratio, e.g. a 600x800 image
        // on a 513 px column becomes 513x684.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdv.getLayoutParams();
        //处理瀑布流图片显示
        float columnWidth = (ScreenSizeUtil.getInstance(mContext).getScreenWidth() - ScreenSizeUtil.dp2px(mContext,6) * 3) / 2;
        params.width = (int) columnWidth;
        params.height = (int) (((float) height / width) * columnWidth);
        sdv.setLayoutParams(params);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShowListBean item) {


        SimpleDraweeView sdv = helper.getView(R.id.iv_show);
        SimpleDraweeView header = helper.getView(R.id.iv_header);

        // Both stored dimensions must be positive to be reused; otherwise a size is generated here
        // and stored for later binds.
        if(item.getImgHeight() > 0 && item.getImgWidth() > 0)
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdv.getLayoutParams();
            // The stored pixel sizes are applied as they are, with no scaling to the current
            // column width.
            params.width = item.getImgWidth();
            params.height = item.getImgHeight();
            sdv.setLayoutParams(params);
        }
        else
        {

            //处理瀑布流图片显示
            float columnWidth = (ScreenSizeUtil.getInstance(mContext).getScreenWidth() - ScreenSizeUtil.dp2px(mContext,6) * 3) / 2;
            // Math.random() is below 1, so extraHeight runs from 0 to 200 inclusive.
            int extraHeight = (int) (Math.random()*201) ;
            int newWidth = (int) (columnWidth) ;
            // Writing the size back to the item makes later binds of this item take the branch
            // above.
            item.setImgWidth(newWidth);
            // The height is the column width plus extraHeight, e.g. 513 + 120 = 633 px.
            int newHeight = (int) (extraHeight + columnWidth);
            item.setImgHeight(newHeight);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)sdv.getLayoutParams();
            lp.width = newWidth;
            lp.height = newHeight;
            sdv.setLayoutParams(lp);
        }

        sdv.setImageURI(item.getBannerurl());
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvName = helper.getView(R.id.tv_name);
        header.setImageURI(item.getHeadimg());
        tvTitle.setText(item.getTitle());
        tvName.setText(item.getName());

    }
}
