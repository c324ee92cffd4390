/*
 * Binds task items to home list cards with an image, a title, the current and struck-through
 * prices, and a progress section. The progress section shows the taken share as a percent, a taken
 * count, a progress bar and a coupon value. All the numbers come from strings in the item and are
 * parsed during binding.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeListAdapter extends BaseQuickAdapter<HomeBean.RenwuBean, BaseViewHolder> {
    public HomeListAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeBean.RenwuBean item) {
        SimpleDraweeView iv_home = holder.getView(R.id.SimpleDraweeView);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_money_fee = holder.getView(R.id.tv_money_fee);
        TextView tv_last_num = holder.getView(R.id.tv_last_num);
        TextView tv_get_num = holder.getView(R.id.tv_get_num);
        ProgressBar pb_num = holder.getView(R.id.pb_num);
        // Shows the coupon value in whole yuan, set last inside the try block below.
        TextView tv_money_yh = holder.getView(R.id.tv_money_yh);

        iv_home.setImageURI(AppConfig.toAbsoluteUrl(item.getHeadpic()));
        tv_title.setText(item.getTitle());
        tv_money.setText("￥" + item.getPrice());
        //中间线
        tv_money_fee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike flag applies to the old price only. Anti-aliasing is set again because
        // setFlags replaced the paint's flags.
        tv_money_fee.getPaint().setAntiAlias(true);
        tv_money_fee.setText("￥" + item.getFee());
        // A parse failure drops the rest of this block silently. The fields are cleared first, so
        // the later ones stay empty instead of showing the row's previous item.
        tv_last_num.setText("");
        tv_get_num.setText("");
        pb_num.setProgress(0);
        tv_money_yh.setText("");
        try {
            // Float division then scaling. For example, getnum "30" and lastcount "120" give 0.25,
            // which times 100 shows "25%". A lastcount of "0" gives Infinity, which the int cast
            // turns into Integer.MAX_VALUE.
            tv_last_num.setText((int) ((Float.parseFloat(item.getGetnum()) / Float.parseFloat(item.getLastcount())) * 100) + "%");
            // parseInt rejects decimal text such as "30.0". Then the percent line above stays set
            // and the later fields stay cleared.
            tv_get_num.setText("已抢 " + Integer.parseInt(item.getGetnum()) + "件");
            // The bar's max is set before its progress, so the progress is measured against this
            // item's total.
            pb_num.setMax(Integer.parseInt(item.getLastcount()));
            pb_num.setProgress(Integer.parseInt(item.getGetnum()));
            tv_money_yh.setText((int) Float.parseFloat(item.getDiscount()) + "元劵");
        } catch (Exception e) {

        }

    }
}
