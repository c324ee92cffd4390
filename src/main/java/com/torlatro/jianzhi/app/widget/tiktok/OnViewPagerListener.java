package com.torlatro.jianzhi.app.widget.tiktok;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The list laid out its first page.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext is true when the list was moving toward later pages.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list settled on a page; isBottom is true for the last one.
     */
    void onPageSelected(int position, boolean isBottom);
}
