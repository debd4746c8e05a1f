package app.settings;

import cache.CacheTable;

/** Settings that name a channel: the start channel and the three main-screen rows. */
public final class ChannelSettings {
    public static final CacheTable selectedChannelKey = StringSettings.defaultChannel;
    public static final CacheTable channelOptionMain = StringSettings.mainScreenRowFirst;
    public static final CacheTable channelOptionSecond = StringSettings.mainScreenRowSecond;
    public static final CacheTable channelOptionThird = StringSettings.mainScreenRowThird;

    private ChannelSettings() {
    }
}
