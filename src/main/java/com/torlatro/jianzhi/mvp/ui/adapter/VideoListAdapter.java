/*
 * Binds each video list item to item_video_list. It shows the cover image from the item's picture
 * path, the title and the play count. ButterKnife binds the views into MyViewHolder, so convert
 * only sets their content.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean.VideolistBean, VideoListAdapter.MyViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, VideoListBean.VideolistBean item) {
        // The picture path goes through AppConfig.toAbsoluteUrl before Fresco loads it.
        helper.svImage.setImageURI(AppConfig.toAbsoluteUrl(item.getPic()));
        helper.tvDesc.setText(item.getTitle());
        helper.tvLook.setText(item.getPlay_num());
    }

    /**
     * Each row gets its own holder, and ButterKnife fills the three fields from the row view in
     * the constructor.
     */
    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.sv_image)
        SimpleDraweeView svImage;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.tv_desc)
        AppCompatTextView tvDesc;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
