/*
 * A plain data holder whose ordering and identity differ: compareTo uses orderId alone, while
 * equals and hashCode use the title alone. Lists of channels are matched with indexOf and
 * List.equals, so two entries with one title count as the same channel whatever their other fields
 * hold.
 */
package com.torlatro.jianzhi.app.widget.channel.base;

/**
 * One news channel as the channel list stores it (ChannelDB saves and reads these with Gson, so
 * every stored value is a field here). Two channels are equal when their titles are; the list
 * sorts by orderId.
 */
public class AbsChannel implements Comparable<AbsChannel> {
    private String title;
    private String classId;
    private boolean fixed;
    /**
     * 1 = shown in the user's channels, anything else = in the "more" list.
     */
    private int isSubscrible;
    private int orderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isSubscribed() {
        return isSubscrible == 1;
    }

    public void setIsSubscrible(int isSubscrible) {
        this.isSubscrible = isSubscrible;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public int compareTo(AbsChannel other) {
        // Integer.compare gives the sign without the overflow a subtraction could hit with
        // far-apart ids.
        return Integer.compare(orderId, other.orderId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsChannel)) {
            return false;
        }
        String otherTitle = ((AbsChannel) o).title;
        // Two null titles are equal, and hashCode gives 0 for null, which keeps the two methods
        // consistent.
        return title == null ? otherTitle == null : title.equals(otherTitle);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
