/*
 * Binds game entries to grid cells, each with an icon taken from an app resource and a name label.
 * The icon goes through a Fresco controller so animated resources play.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeGameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeGameAdapter extends BaseQuickAdapter<HomeGameBean, HomeGameAdapter.ViewHolder> {


    public HomeGameAdapter() {
        // Every cell is inflated from item_home_game. The holder's fields are filled through
        // ButterKnife.
        super(R.layout.item_home_game);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, HomeGameBean item) {
        //设置图片
        Uri uri = null;// 通过这个uri将文件加载出来
        uri = Uri.parse("res:///" + item.getResIcon());
        // Animated images such as GIFs start on their own once loaded, with no extra call.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        // Each bind makes a new controller and does not pass the old one.
        helper.itemGameIv.setController(controller);


        helper.itemGameTv.setText(item.getName());

    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_game_iv)
        SimpleDraweeView itemGameIv;
        @BindView(R.id.item_game_tv)
        TextView itemGameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
