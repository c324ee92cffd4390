/*
 * Binds the video feed screen's views for ButterKnife. The constructors look up each required view
 * by id under the given root, check its type and assign it to the activity's fields, and unbind
 * sets those fields back to null. The one-argument constructor uses the activity's window decor
 * view as the root. Binding has to happen after the layout is set, because each lookup throws when
 * its view is missing or has another type.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.widget.CircularProgressView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoPlayActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private VideoPlayActivity target;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception raised when a view is missing or has
        // another type.
        target.rvTiktok = Utils.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'rvTiktok'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left,
                "field 'toolbarImageLeft'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
                TextView.class);
        target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right,
                "field 'toolbarImageRight'", ImageView.class);
        target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'",
                TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cpvRed = Utils.findRequiredViewAsType(source, R.id.cpv_red, "field 'cpvRed'", CircularProgressView.class);
        target.sdvHongbao = Utils.findRequiredViewAsType(source, R.id.sdv_hongbao, "field 'sdvHongbao'", SimpleDraweeView.class);
        target.rlRedpacket = Utils.findRequiredViewAsType(source, R.id.rl_redpacket, "field 'rlRedpacket'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) {
            // A second call to unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the activity's view fields are null, which is why the progress Handler
        // checks cpvRed before using it.
        target.rvTiktok = null;
        target.refreshLayout = null;
        target.toolbarImageLeft = null;
        target.toolbarTitle = null;
        target.toolbarImageRight = null;
        target.toolbarTvRight = null;
        target.toolbar = null;
        target.cpvRed = null;
        target.sdvHongbao = null;
        target.rlRedpacket = null;
    }
}
