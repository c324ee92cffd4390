/*
 * Binds message items to rows with a time, a title and a body text. When the item has no title of
 * its own, the row's title is picked from a fixed label for each type code.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.XiaoxiBean, MessageListAdapter.ViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, MessageBean.XiaoxiBean item) {
        // The add time is shown as it arrives, without any date formatting.
        helper.tvTime.setText(item.getAddtime());
        String msg = item.getMsg();
        // The message arrives with literal backslash-n pairs, which become real line breaks. An
        // empty or null message clears the content text.
        if (!TextUtils.isEmpty(msg)) {
            helper.tvContent.setText(msg.replace("\\n", "\n"));
        } else {
            helper.tvContent.setText("");
        }
        // An empty or null title falls back to a label based on the type code, and any other title
        // is shown unchanged.
        if (TextUtils.isEmpty(item.getTitle())) {

            // getType must not be null here, or equals throws. Codes "3" and "5" share one label.
            // Codes outside "1" to "5" leave the title text unchanged, so a reused row keeps the
            // previous item's title.
            if (item.getType().equals("1")) {
                helper.tvTitle.setText("充值消息");
            } else if (item.getType().equals("2")) {
                helper.tvTitle.setText("提现消息");
            } else if (item.getType().equals("3")) {
                helper.tvTitle.setText("发布消息");
            } else if (item.getType().equals("4")) {
                helper.tvTitle.setText("接单消息");
            } else if (item.getType().equals("5")) {
                helper.tvTitle.setText("发布消息");
            }

        } else {
            helper.tvTitle.setText(item.getTitle());
        }
    }

    /**
     * Static holder whose fields are filled by ButterKnife when it is created.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
