/*
 * getShowChannels turns each server item into a ChannelEntity, lets ChannelDB pick and order the
 * subscribed ones, and maps them back to the original items by title. The editor is a PopupWindow
 * holding a ChannelAdapter grid over ChannelDB's two lists, and a new one is built every time it
 * opens. On dismiss the lists are renumbered and saved, then compared with a snapshot taken at
 * opening. popupWindow is the only state kept between calls.
 */
package com.torlatro.jianzhi.app.widget.channel.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatro.jianzhi.app.widget.channel.ChannelAdapter;
import com.torlatro.jianzhi.app.widget.channel.ChannelEntity;
import com.torlatro.jianzhi.app.widget.channel.base.AbsChannel;
import com.torlatro.jianzhi.app.widget.channel.db.ChannelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the server's channel list with the order and subscriptions the user saved (ChannelDB),
 * and shows the channel editor below the anchor view when the switch view is tapped. Closing the
 * editor saves its lists; the listener then reloads the channels if the subscribed ones changed,
 * and is told which channel was picked, if any.
 */
public class ChannelDataHelper<T extends ChannelEntity.ChannelEntityCreator> {
    private final Context context;
    private final ChannelDataRefreshListener listener;
    private final View anchor;
    private PopupWindow popupWindow;

    public ChannelDataHelper(Context context, ChannelDataRefreshListener listener, View anchor) {
        this.context = context;
        this.listener = listener;
        this.anchor = anchor;
    }

    public void setSwitchView(ImageView switchView) {
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the editor shows closes it, which runs the save-and-report dismiss
                // listener; otherwise a fresh editor is built.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showChannelEditor();
                }
            }
        });
    }

    /**
     * Returns the subscribed channels of data in the saved order; channels new to the saved list
     * follow their own subscription flag.
     */
    public List<T> getShowChannels(List<T> data) {
        List<AbsChannel> rawList = new ArrayList<>();
        for (T item : data) {
            rawList.add(item.createChannelEntity());
        }
        List<T> showList = new ArrayList<>();
        for (AbsChannel channel : ChannelDB.getInstance().getShowSubscribedList(rawList)) {
            // rawList shares indexes with data, so the index found picks the original item.
            // indexOf matches by title, so when two server items share a title only the first is
            // ever shown.
            int index = rawList.indexOf(channel);
            // Channels that ChannelDB returns but this data lacks are dropped.
            if (index != -1) {
                showList.add(data.get(index));
            }
        }
        return showList;
    }

    private void showChannelEditor() {
        final List<AbsChannel> myChannels = ChannelDB.getInstance().getSubscribedList();
        final List<AbsChannel> otherChannels = ChannelDB.getInstance().getUnSubscribedList();
        // The adapter changes myChannels in place, so comparing this copy on dismiss tells whether
        // the subscribed order or membership changed; changes to the other list alone do not
        // count.
        final List<AbsChannel> before = new ArrayList<>(myChannels);
        // A one-element array lets the anonymous listeners record the pick; -1 means nothing was
        // picked.
        final int[] picked = {-1};

        RecyclerView recyclerView = new RecyclerView(context);
        // The same ItemTouchHelper goes to the adapter, which starts drags on long press, and is
        // attached to the list below.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback());
        ChannelAdapter adapter = new ChannelAdapter(context, itemTouchHelper, myChannels, otherChannels);
        GridLayoutManager manager = new GridLayoutManager(context, ChannelAdapter.SPAN_COUNT);
        manager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.setOnMyChannelClickListener(new ChannelAdapter.OnMyChannelClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                picked[0] = position;
                // Picking a channel closes the editor at once; the pick is reported from
                // onDismiss, after the save.
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The space from the anchor's bottom to the bottom of the root view: root height 1920,
        // anchor top 200 and anchor height 100 give 1620. If nothing is left, the popup falls back
        // to MATCH_PARENT.
        int height = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
        // The last argument makes the popup focusable, so the back key closes it, and that close
        // also saves.
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close saves, whatever caused it, so edits are kept even when no channel
                // was picked.
                saveChannels(myChannels, otherChannels);
                boolean changed = !before.equals(myChannels);
                // updateData runs before onChannelSelected, so the listener can reload first and
                // then go to the picked index, which counts in the new subscribed order.
                if (changed) {
                    listener.updateData();
                }
                if (picked[0] != -1) {
                    listener.onChannelSelected(changed, picked[0]);
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Renumbers both lists as one sequence with the subscribed channels first: 3 subscribed and 2
     * other channels get orderIds 0 to 2 with flag 1 and 3 to 4 with flag 0. The values are
     * written onto the same objects the editor used before the combined list goes to saveList.
     */
    private void saveChannels(List<AbsChannel> myChannels, List<AbsChannel> otherChannels) {
        List<AbsChannel> all = new ArrayList<>();
        for (AbsChannel channel : myChannels) {
            channel.setIsSubscrible(1);
            channel.setOrderId(all.size());
            all.add(channel);
        }
        for (AbsChannel channel : otherChannels) {
            channel.setIsSubscrible(0);
            channel.setOrderId(all.size());
            all.add(channel);
        }
        ChannelDB.getInstance().saveList(all);
    }

    public interface ChannelDataRefreshListener {
        /**
         * hasChanged tells whether the subscribed channels changed; position is the picked
         * channel's index among them.
         */
        void onChannelSelected(boolean hasChanged, int position);

        /**
         * The subscribed channels changed: load and show them again.
         */
        void updateData();
    }
}
