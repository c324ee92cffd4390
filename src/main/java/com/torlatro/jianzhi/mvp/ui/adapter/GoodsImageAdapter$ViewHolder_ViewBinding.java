/*
 * Connects GoodsImageAdapter.ViewHolder to its layout by looking up the image view in the row and
 * storing it in the holder. unbind clears that field again.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsImageAdapter.ViewHolder target;

    @UiThread
    public GoodsImageAdapter$ViewHolder_ViewBinding(GoodsImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the row has no view with this id or it is
        // not a SimpleDraweeView.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsImageAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
