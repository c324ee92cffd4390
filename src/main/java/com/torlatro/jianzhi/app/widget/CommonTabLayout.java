/*
 * A subclass that adds no behaviour; both constructors pass straight to the library class, and the
 * AttributeSet one is what layout inflation from XML calls.
 */
package com.torlatro.jianzhi.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bottom tab bar of MainActivity: FlycoTabLayout's CommonTabLayout, which already has
 * setTabData, setCurrentTab and setOnTabSelectListener.
 */
public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
