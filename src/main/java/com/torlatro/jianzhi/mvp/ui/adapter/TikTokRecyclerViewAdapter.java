/*
 * Binds each video item. It sets up a looping player with the item's URL and title, loads the
 * poster with Glide, and shows the provider's name and avatar, the title, the like count and the
 * publish date. The like flag sets the like text's selected state, and the follow flag shows or
 * hides the follow icon. Clicks on the follow, like and share views go to the adapter's item child
 * click listener instead of being handled here.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.widget.tiktok.JzvdStdTikTok;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.http.imageloader.glide.GlideArms;

public class TikTokRecyclerViewAdapter extends BaseQuickAdapter<VideoListBean.VideolistBean, TikTokRecyclerViewAdapter.MyViewHolder> {

    public TikTokRecyclerViewAdapter() {
        super(R.layout.item_tiktok);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, VideoListBean.VideolistBean item) {

        JZDataSource dataSource = new JZDataSource(item.getVideourl(), item.getTitle());
        // Looping is set on the data source before setUp hands it to the player, so the clip
        // repeats.
        dataSource.looping = true;
        // SCREEN_NORMAL sets up the inline player rather than full screen, and JZMediaSystem
        // selects the media engine class that does playback.
        helper.jzvdStd.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaSystem.class);

        GlideArms.with(helper.jzvdStd.getContext())
                .load(item.getPic())
                .centerCrop()
                .into(helper.jzvdStd.posterImageView);
        // getProvider() is dereferenced here and again for the avatar below, so it must not be
        // null.
        helper.tvName.setText("@ " + item.getProvider().getName());
        helper.tvDesc.setText(item.getTitle());

        helper.tvLike.setText(item.getLike_num());
        helper.tvTime.setText(item.getPublish_date());
        helper.scHeader.setImageURI(AppConfig.toAbsoluteUrl(item.getProvider().getAvatar()));

        // Any nonzero like flag counts as liked and sets the like text's selected state.
        if(item.getLike() == 0)
        {
            helper.tvLike.setSelected(false);
        }else
        {
            helper.tvLike.setSelected(true);
        }

        // A follow flag of 0 shows the follow icon; any other value hides it, and the icon then
        // takes no space.
        if(item.getGz() == 0){
            helper.ivGz.setVisibility(View.VISIBLE);
        }
        else {
            helper.ivGz.setVisibility(View.GONE);
        }

        // These child ids are registered on every bind, and the adapter forwards their clicks
        // along with the item position.
        helper.addOnClickListener(R.id.iv_gz,R.id.tv_like,R.id.tv_share);
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.videoplayer)
        JzvdStdTikTok jzvdStd;
        @BindView(R.id.sc_header)
        SimpleDraweeView scHeader;
        @BindView(R.id.iv_gz)
        ImageView ivGz;
        @BindView(R.id.tv_desc)
        AppCompatTextView tvDesc;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
