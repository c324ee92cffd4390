/*
 * Stand-in for ShareSDK (cn.sharesdk), which is not served here: a plain stand-in for the share
 * service, written from the app's callers. Sharing goes through the platform's share chooser.
 */
package cn.sharesdk.framework;

/**
 * The place a share went to. This stand-in has one: the system share chooser.
 */
public class Platform {

    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
