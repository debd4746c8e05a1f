/*
 * Resolves which ChannelGroup a channel should open in from the channel and a requested group key,
 * using the loaded AppState, two preferences and the favorites list.
 */
package app.background;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.epg.Favorites;
import app.epg.GroupModeCache;
import app.settings.Preferences;
import channel.Channel;
import channel.ChannelCategories;
import channel.ChannelGroup;
import pa.Function2;
import qa.Lambda;

public final class ResolveGroupFunction extends Lambda implements Function2 {
    public static final ResolveGroupFunction INSTANCE = new ResolveGroupFunction();

    public ResolveGroupFunction() {
        super(2);
    }

    @Override // pa.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean useAllGroup;
        Channel channel = (Channel) obj;
        String str = (String) obj2;
        // A key that finds a group in AppState.current is returned as it is; the preferences are
        // consulted only when the lookup misses.
        ChannelGroup group = ChannelLoader.findGroup(AppState.current, str, null, 2);
        // Unknown group key: use the all-channels group, the favorites group or the channel's own group
        if (group == null) {
            // openAllGroup, which defaults to true, takes priority over every other fallback.
            if (Preferences.openAllGroup.get(true)) {
                group = (ChannelGroup) ChannelCategories.allCategory.getValue();
            } else {
                // keepAllGroup is read once and then cached in GroupModeCache.useAllGroup, so
                // later calls keep using the cached value even if the preference changes.
                if (GroupModeCache.useAllGroup != null) {
                    useAllGroup = GroupModeCache.useAllGroup.booleanValue();
                } else {
                    useAllGroup = Preferences.keepAllGroup.get(true);
                    GroupModeCache.useAllGroup = Boolean.valueOf(useAllGroup);
                }
                if (useAllGroup) {
                    group = (ChannelGroup) ChannelCategories.allCategory.getValue();
                } else if (Favorites.isFavorite(channel)) {
                    return (ChannelGroup) ChannelCategories.favoriteCategory.getValue();
                } else {
                    group = channel.group;
                }
            }
        }
        return group;
    }
}
