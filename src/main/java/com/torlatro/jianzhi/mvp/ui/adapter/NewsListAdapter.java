/*
 * Binds news items to one of two row layouts chosen by item type. Type 0 has a single optional
 * image and type 1 has three images. Both layouts then get the title, release time and source from
 * the item's data.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsMultiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewsMultiItemEntity, BaseViewHolder> {

    public NewsListAdapter() {
        // Passing null starts the adapter with no data. Items come later through the base
        // adapter's data methods.
        super(null);
        // Links each item type code to its layout. Items must report 0 or 1 from getItemType to
        // match one of these.
        addItemType(0, R.layout.item_news_image_text);
        addItemType(1, R.layout.item_news_images);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only delegates to the base class and adds no behavior.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsMultiItemEntity item) {
        // Any type other than 0 takes the three-image branch.
        final int itemType = item.getItemType();
        //根据类型加载不同的条目布局

        if (itemType == 0) {
            SimpleDraweeView iv_news = helper.getView(R.id.iv_news);
            // An absent or empty image list hides the image. Otherwise only the first image is
            // shown.
            if (item.getData().getImg() == null || item.getData().getImg().size() <= 0) {
                iv_news.setVisibility(View.GONE);
            } else {
                iv_news.setVisibility(View.VISIBLE);
                iv_news.setImageURI(AppConfig.toAbsoluteUrl(item.getData().getImg().get(0)));
            }

        } else {
            SimpleDraweeView iv_news1 = helper.getView(R.id.iv_news1);
            SimpleDraweeView iv_news2 = helper.getView(R.id.iv_news2);
            SimpleDraweeView iv_news3 = helper.getView(R.id.iv_news3);
            // Type 1 items need at least three images. With fewer, get throws
            // IndexOutOfBoundsException and the bind stops.
            iv_news1.setImageURI(AppConfig.toAbsoluteUrl(item.getData().getImg().get(0)));
            iv_news2.setImageURI(AppConfig.toAbsoluteUrl(item.getData().getImg().get(1)));
            iv_news3.setImageURI(AppConfig.toAbsoluteUrl(item.getData().getImg().get(2)));
        }
        // Chained setters on the holder fill the shared text fields for both layouts, so both
        // layouts need these three ids.
        helper.setText(R.id.tv_news_title, item.getData().getTitle())
                .setText(R.id.tv_news_time, item.getData().getReleasetime())
                .setText(R.id.tv_news_source, item.getData().getSource());

    }
}
