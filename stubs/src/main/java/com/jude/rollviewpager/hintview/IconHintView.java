/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which is not served here. Written from the
 * app's callers.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/**
 * A row of icons, one per page: the current page shows the focus drawable, the others the normal
 * one, each icon size x size pixels.
 */
public class IconHintView extends LinearLayout implements HintView {

    private final int focusResId;
    private final int normalResId;
    private final int size;
    private int current = -1;

    public IconHintView(Context context, int focusResId, int normalResId, int size) {
        super(context);
        this.focusResId = focusResId;
        this.normalResId = normalResId;
        this.size = size;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        current = -1;
        setGravity(gravity);
        for (int i = 0; i < length; i++) {
            ImageView icon = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 4, 0, size / 4, 0);
            icon.setImageResource(normalResId);
            addView(icon, lp);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= getChildCount() || current == this.current) {
            return;
        }
        if (this.current >= 0 && this.current < getChildCount()) {
            ((ImageView) getChildAt(this.current)).setImageResource(normalResId);
        }
        ((ImageView) getChildAt(current)).setImageResource(focusResId);
        this.current = current;
    }
}
