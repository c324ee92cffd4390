/*
 * Shows a looping banner of images from a list of path strings, building one image view per page.
 * Each path is passed through AppConfig.toAbsoluteUrl before it is loaded.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends LoopPagerAdapter {

    /**
     * Starts as an empty list so the one-argument constructor gives a banner with zero pages
     * instead of failing in getRealCount.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so later changes to it show up once the pager refreshes.
     */
    public BannerAdapter(RollPagerView viewPager,List<String> images) {
        super(viewPager);
        this.images = images;
    }

    public BannerAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    @Override
    public int getRealCount() {
        // The count of distinct pages. LoopPagerAdapter maps its looping positions onto 0 to this
        // size minus one.
        return images.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.layout_img, null);
        final SimpleDraweeView imageView = view.findViewById(R.id.SimpleDraweeView);
        try {
            // Any exception while building the URL or loading is printed, and the page is still
            // returned with an empty image.
            imageView.setImageURI(AppConfig.toAbsoluteUrl(images.get(position)));
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }
}
