/*
 * Renames a channel group in ChannelLoader's index, taking the new title as the string passed to
 * b. First the trimmed title is checked with xa.i_2.U. The group that findGroup returns for the
 * new title, or this group if there is none, then takes that title. The channels indexed under the
 * old key move to the new key, and each channel is pointed at that group. After a rename the cache
 * entry named by the group's CategoryPrefs is replaced and saved, and onDone runs in every case.
 */
package app.ui.actions;

import channel.Channel;
import channel.ChannelGroup;
import common.AppConstants;
import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.CategoryPrefs;
import app.epg.ChannelLoader;
import app.epg.ChannelPrefs;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenameGroupCallback extends qa.h_2 implements pa.l_2 {
    public final ChannelGroup group;
    public final pa.a_2<kotlin.Unit> onDone;

    @Override
    public final Object b(Object obj) {
        String title = (String) obj;
        u9.a_2.a(-7148228320042143232L);
        ChannelGroup group = this.group;
        CategoryPrefs prefs = group.getSourceInfo();
        ChannelLoader loader = AppState.channelLoader;
        String trimmed = xa.n_2.G0(title).toString();
        loader.getClass();
        boolean renamed = false;
        if (!xa.i_2.U(trimmed)) {
            String oldTitle = group.title;
            boolean isEmpty = oldTitle.length() == 0;
            // Index keys are lower-cased with the default locale, and an empty title is used as it
            // is. For example, "News" is looked up as "news".
            String oldKey = isEmpty ? oldTitle : oldTitle.toLowerCase(Locale.getDefault());
            CopyOnWriteArraySet<Channel> targetChannels = loader.index.channelsByName.get(oldKey);
            // When there are no channels under the old key, nothing is renamed and only onDone
            // runs.
            if (targetChannels != null) {
                // When findGroup returns a group for the new title, that group gets the title and
                // the channels. Otherwise this group keeps them.
                ChannelGroup foundGroup = ChannelLoader.findGroup(loader, null, trimmed, 1);
                if (foundGroup == null) {
                    foundGroup = group;
                }
                foundGroup.title = trimmed;
                
                // Re-key the group and its channels from the old title to the new one
                boolean isEmpty2 = oldTitle.length() == 0;
                loader.index.groupsByName.remove(isEmpty2 ? oldTitle : oldTitle.toLowerCase(Locale.getDefault()));
                
                boolean isEmpty3 = trimmed.length() == 0;
                // Because of putIfAbsent, an entry already under the new key is not replaced.
                loader.index.groupsByName.putIfAbsent(isEmpty3 ? trimmed : trimmed.toLowerCase(Locale.getDefault()), foundGroup);
                
                boolean isEmpty4 = trimmed.length() == 0;
                String newKey = isEmpty4 ? trimmed : trimmed.toLowerCase(Locale.getDefault());
                Object existingChannels = loader.index.channelsByName.get(newKey);
                // A new set is created only when none exists. putIfAbsent returns a set that
                // another caller stored first, and that set is then used instead.
                if (existingChannels == null) {
                    CopyOnWriteArraySet newSet = new CopyOnWriteArraySet();
                    existingChannels = loader.index.channelsByName.putIfAbsent(newKey, newSet);
                    if (existingChannels == null) existingChannels = newSet;
                }
                ((CopyOnWriteArraySet) existingChannels).addAll(targetChannels);
                
                boolean isEmpty5 = trimmed.length() == 0;
                loader.index.channelsByName.put(isEmpty5 ? trimmed : trimmed.toLowerCase(Locale.getDefault()), (CopyOnWriteArraySet) existingChannels);
                
                boolean isEmpty6 = oldTitle.length() == 0;
                // The old key is removed only when it differs from the new one. Renaming "News" to
                // "NEWS" gives "news" both times, so the merged set stays.
                if (!oldKey.equals(newKey)) {
                    loader.index.channelsByName.remove(isEmpty6 ? oldTitle : oldTitle.toLowerCase(Locale.getDefault()));
                }
                
                // Each moved channel gets the group reference and the new groupTitle in its
                // ChannelPrefs, and the cache writer is flushed once per channel.
                for (Channel channel : targetChannels) {
                    channel.group = foundGroup;
                    ChannelPrefs channelEpgData = channel.getEpg();
                    channelEpgData.getClass();
                    channelEpgData.groupTitle = trimmed;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    CacheManager cacheManager = AppState.cacheManager;
                    cacheManager.getClass();
                    fa.d_2 logger = AppConstants.logger;
                    cacheManager.writer.flush();
                }
                renamed = true;
            }
        }
        
        if (renamed) {
            CacheManager cacheManager = AppState.cacheManager;
            // The entry under the old prefs name is removed before prefs.name takes group.title
            // and save runs.
            cacheManager.store.remove(prefs.name, null);
            prefs.name = group.title;
            cacheManager.save();
        }
        
        // onDone, if present, runs on every call, including when the title was blank or no
        // channels matched.
        pa.a_2<kotlin.Unit> action = this.onDone;
        if (action != null) {
            action.k();
        }
        return kotlin.Unit.INSTANCE;
    }

    public RenameGroupCallback(ChannelGroup group, pa.a_2<kotlin.Unit> onDone) {
        super(1);
        this.group = group;
        this.onDone = onDone;
    }
}
