/*
 * Connects HomeGameAdapter.ViewHolder to its layout, finding the game icon and name views in the
 * row and storing them in the holder. unbind sets both fields back to null.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeGameAdapter.ViewHolder target;

    @UiThread
    public HomeGameAdapter$ViewHolder_ViewBinding(HomeGameAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws an exception naming the field if either id is missing from the row or points to a
        // view of another type.
        target.itemGameIv = Utils.findRequiredViewAsType(source, R.id.item_game_iv, "field 'itemGameIv'", SimpleDraweeView.class);
        target.itemGameTv = Utils.findRequiredViewAsType(source, R.id.item_game_tv, "field 'itemGameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGameAdapter.ViewHolder target = this.target;
        // The target is cleared first, so calling unbind a second time throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemGameIv = null;
        target.itemGameTv = null;
    }
}
