/*
 * Stores the channel list as one JSON string in preferences under the key from getTableName, and
 * merges it with a freshly supplied list. getSavedList and saveList are the only read and write
 * paths. getShowSubscribedList rebuilds the order from four passes, renumbers orderId, saves the
 * merged list and returns only the subscribed channels. getSubscribedList and getUnSubscribedList
 * split the stored list by its subscription flag without merging.
 */
package com.torlatro.jianzhi.app.widget.channel.db;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.app.MyApplication;
import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.widget.channel.base.AbsChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelDB {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static ChannelDB sInstance;

    public static ChannelDB getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelDB();
        }
        return sInstance;
    }

    /**
     * Preference key for the JSON list; getSavedList and saveList must use the same key.
     */
    public String getTableName() {
        return "tab_channel";
    }

    /**
     * Never returns null: a parse exception is printed and swallowed, and a null result becomes a
     * new empty list.
     */
    public List<AbsChannel> getSavedList() {
        List<AbsChannel> list = null;
        try {
            String json = PreferenceUtil.getInstance(MyApplication.getInstance()).getString(MyApplication.getInstance(),getTableName(), "");
            list = GsonUtil.jsonToList(json, AbsChannel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list == null)
            return new ArrayList<>();

        return list;
    }

    public List<AbsChannel> getShowSubscribedList(List<AbsChannel> rawList) {
        List<AbsChannel> newList = new ArrayList<>();
        List<AbsChannel> oldList = getSavedList();
        // One counter runs across all four passes, so orderIds are consecutive from 0 in newList
        // order.
        int orderId = 0;

        // Saved channels whose title appears in rawList come first, keeping the saved object and
        // its subscription flag; subscribed ones are added here.
        for (AbsChannel local : oldList) {
            for (AbsChannel remote : rawList) {
                if (remote.getTitle().equals(local.getTitle()) && local.isSubscribed()) {
                    local.setOrderId(orderId);
                    newList.add(local);
                    orderId++;
                }
            }
        }

        /// 最新添加的加入到序列表中
        for (AbsChannel remote : rawList) {
            // New channels are found with indexOf, which uses AbsChannel's equals rather than the
            // title comparison above. For example, if saved is [A subscribed, B not] and raw is
            // [A, B, C subscribed] with C not found, newList becomes A=0, C=1, B=2.
            int index = oldList.indexOf(remote);
            if (index == -1 && remote.isSubscribed()) {
                remote.setOrderId(orderId);
                newList.add(remote);
                orderId++;
            }
        }

        // Third pass: saved unsubscribed channels still present in rawList.
        for (AbsChannel local : oldList) {
            for (AbsChannel remote : rawList) {
                if (remote.getTitle().equals(local.getTitle()) && !local.isSubscribed()) {
                    local.setOrderId(orderId);
                    newList.add(local);
                    orderId++;
                }
            }
        }

        // Last pass: new channels that are not subscribed.
        for (AbsChannel remote : rawList) {
            int index = oldList.indexOf(remote);
            if (index == -1 && !remote.isSubscribed()) {
                remote.setOrderId(orderId);
                newList.add(remote);
                orderId++;
            }
        }

        // Walks rawList and takes the matching merged object from newList, so saved subscription
        // flags win over the remote ones.
        List<AbsChannel> subscribedList = new ArrayList<>();
        for (AbsChannel channel : rawList) {
            int i = newList.indexOf(channel);
            if (i != -1) {
                AbsChannel savedChannel = newList.get(i);
                if (savedChannel.isSubscribed()) {
                    subscribedList.add(savedChannel);
                }
            }
        }

        // The whole merged list is stored in newList order; the sort below only reorders the
        // returned list.
        saveList(newList);

        // Uses AbsChannel's natural ordering.
        Collections.sort(subscribedList);

        return subscribedList;
    }

    /**
     * Reads the stored list as saved, with no merge against remote data.
     */
    public List<AbsChannel> getSubscribedList() {
        List<AbsChannel> savedChannels = getSavedList();

        List<AbsChannel> list = new ArrayList<>();

        for (AbsChannel c : savedChannels) {
            if (c.isSubscribed()) {
                list.add(c);
            }
        }

        return list;
    }

    public List<AbsChannel> getUnSubscribedList() {
        List<AbsChannel> savedChannels = getSavedList();

        List<AbsChannel> list = new ArrayList<>();

        for (AbsChannel c : savedChannels) {
            if (!c.isSubscribed()) {
                list.add(c);
            }
        }

        return list;
    }

    /**
     * Replaces the whole stored value; serialization or save errors are printed and swallowed, so
     * the caller cannot tell the write failed.
     */
    public void saveList(@NonNull List<AbsChannel> list) {
        try {
            String json = GsonUtil.toJsonString(list);
            PreferenceUtil.getInstance(MyApplication.getInstance()).saveString(getTableName(),json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
