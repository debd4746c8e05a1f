/*
 * Sets access restriction. Given a channel, it marks the channel's EPG data as restricted; given a
 * group, it flips the group's restricted setting. Either way, the cache is saved afterwards.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import channel.Channel;
import channel.ChannelGroup;
import pa.Function0;

/** Toggles the restricted flag of a group, or restricts one channel. */
public final class RestrictAccessAction implements Function0<Object> {
    private final ChannelGroup group;
    private final Channel channel;

    public RestrictAccessAction(ChannelGroup group) {
        this.group = group;
        this.channel = null;
    }

    public RestrictAccessAction(Channel channel) {
        this.group = null;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        // The channel constructor sets channel and the group constructor leaves it null, so this
        // test picks the branch.
        if (channel != null) {
            channel.getEpg().restricted = Boolean.TRUE;
        } else {
            CategoryPrefs prefs = group.getSourceInfo();
            // TRUE becomes null, while null or FALSE becomes TRUE, so a second call clears what
            // the first set.
            prefs.restricted = Boolean.TRUE.equals(prefs.restricted) ? null : Boolean.TRUE;
        }
        AppState.cache.save();
        return kotlin.Unit.INSTANCE;
    }
}
