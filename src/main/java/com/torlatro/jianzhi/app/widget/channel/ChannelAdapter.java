/*
 * Maps adapter positions onto two lists: position 0 is the first header, 1 to myChannels.size()
 * are subscribed channels, the next position is the second header, and the rest are other
 * channels, so every list index is shifted by 1 or by myChannels.size() + 2. A tap moves a channel
 * to the end or the front of the other list and rebinds everything, while drags come back through
 * onItemMove from the ItemTouchHelper the caller built. editMode is the only view state and is
 * shown only by rebinding position 0.
 */
package com.torlatro.jianzhi.app.widget.channel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatro.jianzhi.app.widget.channel.base.AbsChannel;
import com.torlatro.jianzhi.app.widget.channel.helper.OnDragVHListener;
import com.torlatro.jianzhi.app.widget.channel.helper.OnItemMoveListener;

import java.util.List;

/**
 * The channel editor's grid: a header, the subscribed channels, a second header and the other
 * channels. It changes the two lists it is given in place. A tap on another channel subscribes
 * it. A tap on a subscribed channel picks it, or in edit mode (the header's button, or a long
 * press) unsubscribes it; a long press also starts dragging it. Fixed channels never move.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * The view types double as the position bands of getItemViewType; only TYPE_MY and TYPE_OTHER
     * cells are one span wide.
     */
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * ChannelDataHelper builds its GridLayoutManager with this value; a grid with fewer spans
     * could not hold the SPAN_COUNT-wide headers.
     */
    public static final int SPAN_COUNT = 4;

    private final Context context;
    /**
     * Used only to start a drag from a long press; the drag happens only if the caller attaches
     * this same helper to the RecyclerView.
     */
    private final ItemTouchHelper itemTouchHelper;
    /**
     * Held by reference: every move made here changes the caller's lists, which is how
     * ChannelDataHelper sees the result.
     */
    private final List<AbsChannel> myChannels;
    private final List<AbsChannel> otherChannels;
    /**
     * Starts false; each change rebinds only the first header, and the cells read it when they are
     * tapped.
     */
    private boolean editMode;
    private OnMyChannelClickListener listener;

    public ChannelAdapter(Context context, ItemTouchHelper itemTouchHelper,
                          List<AbsChannel> myChannels, List<AbsChannel> otherChannels) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
    }

    public void setOnMyChannelClickListener(OnMyChannelClickListener listener) {
        this.listener = listener;
    }

    /**
     * Headers take a whole row of a GridLayoutManager with SPAN_COUNT spans.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                return type == TYPE_MY || type == TYPE_OTHER ? 1 : SPAN_COUNT;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 subscribed channels: 0 is the header, 1 to 3 are TYPE_MY, 4 is the second header
        // and 5 onward are TYPE_OTHER. With none subscribed, position 1 is already the second
        // header.
        if (position == 0) return TYPE_MY_HEADER;
        if (position <= myChannels.size()) return TYPE_MY;
        if (position == myChannels.size() + 1) return TYPE_OTHER_HEADER;
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The 2 counts the two headers, so the count is never below 2, even with both lists empty.
        return myChannels.size() + otherChannels.size() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both headers share one holder class; onBindViewHolder tells them apart by position.
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            return new HeaderViewHolder(context);
        }
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Channel cells are built in code, with vertical padding, a rounded background and margins
        // on all sides, and they fill their column's width.
        int pad = dp(8);
        tv.setPadding(0, pad, 0, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(dp(4));
        tv.setBackground(bg);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(5), dp(5), dp(5), dp(5));
        tv.setLayoutParams(lp);
        // Both kinds of channel cell look the same; only the holder class, and with it the click
        // behaviour, differs.
        return viewType == TYPE_MY ? new MyViewHolder(tv) : new OtherViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // Position 0 is the subscribed header; any other header is the second one, whose edit
            // button is hidden.
            boolean my = position == 0;
            h.title.setText(my ? "我的频道" : "频道推荐");
            // The hint depends on editMode as well, which is why setEditMode rebinds position 0.
            h.hint.setText(my ? (editMode ? "拖动排序，点击移除" : "点击进入频道") : "点击添加频道");
            h.edit.setVisibility(my ? View.VISIBLE : View.GONE);
            h.edit.setText(editMode ? "完成" : "编辑");
        } else if (holder instanceof MyViewHolder) {
            // position - 1 skips the first header.
            AbsChannel channel = myChannels.get(position - 1);
            ((MyViewHolder) holder).textView.setText(channel.getTitle());
            ((MyViewHolder) holder).textView.setTextColor(channel.isFixed() ? Color.GRAY : Color.BLACK);
        } else {
            ((OtherViewHolder) holder).textView.setText("+ " + otherChannels.get(position - myChannels.size() - 2).getTitle());
        }
    }

    /**
     * Only the first header shows editMode, so only position 0 is refreshed.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyItemChanged(0);
    }

    @Override
    public void onItemMove(int srcPosition, int targetPosition) {
        // Both positions must lie in the subscribed band (1 to myChannels.size()), or remove or
        // add throws. Example: src 2 and target 4 take myChannels[1] out and insert it at index 3,
        // shifting the two channels between back by one.
        AbsChannel channel = myChannels.remove(srcPosition - 1);
        myChannels.add(targetPosition - 1, channel);
        notifyItemMoved(srcPosition, targetPosition);
    }

    private int dp(float value) {
        // Scales by screen density and rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // plus 0.5 is 14.25, cast to 14.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnMyChannelClickListener {
        /**
         * position is the channel's index among the subscribed channels.
         */
        void onItemClick(View v, int position);
    }

    /**
     * A row built in code: the title, then a hint that takes the remaining width, then the edit
     * button at the right end.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView hint;
        final TextView edit;

        HeaderViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(10), dp(12), dp(10), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.BLACK);
            hint = new TextView(context);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            hint.setTextColor(Color.GRAY);
            hint.setPadding(dp(8), 0, 0, 0);
            edit = new TextView(context);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            edit.setTextColor(Color.RED);
            row.addView(title);
            // Width 0 with weight 1 lets the hint fill the space between title and button, keeping
            // the button at the right edge.
            row.addView(hint, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips edit mode; the header text follows on the rebind that setEditMode
                    // requests.
                    setEditMode(!editMode);
                }
            });
        }
    }

    /**
     * A subscribed channel.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final TextView textView;

        MyViewHolder(TextView view) {
            super(view);
            textView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the cell is tapped, because moves and drags shift
                    // cells without rebinding them; NO_POSITION means the holder is leaving the
                    // list or a change is still pending.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    if (!editMode) {
                        if (listener != null) listener.onItemClick(v, position - 1);
                    } else if (!isFixed()) {
                        otherChannels.add(0, myChannels.remove(position - 1));
                        notifyDataSetChanged();
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press turns edit mode on and, for a movable channel, starts the drag
                    // at once; returning true keeps the same touch from also counting as a tap.
                    if (!editMode) setEditMode(true);
                    if (!isFixed()) itemTouchHelper.startDrag(MyViewHolder.this);
                    return true;
                }
            });
        }

        /**
         * Checks the position against the subscribed band first, so a holder at NO_POSITION or at
         * a header index answers false instead of throwing.
         */
        public boolean isFixed() {
            int position = getAdapterPosition();
            return position > 0 && position <= myChannels.size() && myChannels.get(position - 1).isFixed();
        }

        @Override
        public void onItemSelected() {
            // Scales the cell up by a tenth while it is selected; onItemFinish sets it back to 1.
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemFinish() {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        OtherViewHolder(TextView view) {
            super(view);
            textView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The index is computed before add runs, while myChannels still has its old
                    // size; the channel is appended to the end of the subscribed list.
                    myChannels.add(otherChannels.remove(position - myChannels.size() - 2));
                    notifyDataSetChanged();
                }
            });
        }
    }
}
