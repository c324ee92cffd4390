/*
 * Adds nothing to SlidingTabLayout; both constructors hand their arguments to the library, the
 * AttributeSet one serving inflation from layout XML, so all tab behaviour is the library's.
 */
package com.torlatro.jianzhi.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The scrolling channel tabs of NewsFragment: FlycoTabLayout's SlidingTabLayout, whose
 * setViewPager makes one tab per page title and whose setSnapOnTabClick jumps without scrolling.
 */
public class PagerSlidingTabStrip extends SlidingTabLayout {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
