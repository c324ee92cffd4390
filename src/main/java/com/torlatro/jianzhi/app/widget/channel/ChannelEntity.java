/*
 * Adds only setName, which writes the title, so the name is what AbsChannel's equals and hashCode
 * compare; ChannelDataHelper builds these through ChannelEntityCreator.
 */
package com.torlatro.jianzhi.app.widget.channel;

import com.torlatro.jianzhi.app.widget.channel.base.AbsChannel;

/**
 * A channel made from the server's channel list (see MyChannel): its name is the title and its
 * class id says which news list it shows.
 */
public class ChannelEntity extends AbsChannel {

    public void setName(String name) {
        setTitle(name);
    }

    /**
     * Implemented by the server's entries that can turn themselves into a channel.
     */
    public interface ChannelEntityCreator {
        ChannelEntity createChannelEntity();
    }
}
