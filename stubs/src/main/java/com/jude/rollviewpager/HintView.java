/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which is not served here. Written from the
 * app's callers.
 */
package com.jude.rollviewpager;

/**
 * Page indicator shown over a RollPagerView.
 */
public interface HintView {

    /** Builds one mark per page. */
    void initView(int length, int gravity);

    /** Highlights the mark of the given real page. */
    void setCurrent(int current);
}
