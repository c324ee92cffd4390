/*
 * Binds the withdrawal screen's views for ButterKnife and routes clicks on the submit button to
 * onViewClicked. Each lookup runs under the given root, which is the window decor view in the
 * one-argument form, and throws when the id is missing or the view has another type. unbind clears
 * the activity's fields and detaches the click listener. It can be called only once.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlatro.jianzhi.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private WithdrawDepositActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View submitView;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
        this.target = target;

        target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left,
                "field 'toolbarImageLeft'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
                TextView.class);
        target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right,
                "field 'toolbarImageRight'", ImageView.class);
        target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'",
                TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        target.etShoukuan = Utils.findRequiredViewAsType(source, R.id.et_shoukuan, "field 'etShoukuan'", EditText.class);
        // Looked up untyped first so the same view can be cast into btnSubmit and also given the
        // listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        // Rapid repeated taps are debounced, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llYeczTips = Utils.findRequiredViewAsType(source, R.id.ll_yecz_tips,
                "field 'llYeczTips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositActivity target = this.target;
        if (target == null) {
            // A second call to unbind is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarImageLeft = null;
        target.toolbarTitle = null;
        target.toolbarImageRight = null;
        target.toolbarTvRight = null;
        target.toolbar = null;
        target.etMoney = null;
        target.tvYue = null;
        target.llAlipay = null;
        target.etShoukuan = null;
        target.btnSubmit = null;
        target.llYeczTips = null;

        // Removes the listener so the button no longer reaches the activity through it after
        // unbinding.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
