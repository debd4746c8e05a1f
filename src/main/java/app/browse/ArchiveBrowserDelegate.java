/*
 * Supplies ChannelBrowser with two levels: channels that have an archive, then each channel's
 * guide entries from its archive start to now. The guide entries must have an archive item and
 * must not be hidden. Anything but a channel gets null children, so ChannelBrowser treats it as a
 * leaf and passes it to onItemClick. Labels are a channel's name, or a start date and time
 * followed by a title.
 */
package app.browse;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.q_2;

import app.common.AppConstants;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.epg.EpgRepository;
import channel.Channel;
import channel.ItemSource;
import oc.ChannelNumber;
import pa.Function0;

/**
 * The archive browser: the channels that keep an archive, and under each the programmes that
 * already started within its archive, newest first. The programmes are the leaves.
 */
public final class ArchiveBrowserDelegate extends BrowserDelegate {
    public ArchiveBrowserDelegate(q_2 activity, Function0 onMenu) {
        super(activity, onMenu);
    }

    @Override
    public List<?> rootItems() {
        List<Channel> channels = new ArrayList<>();
        for (Channel channel : ChannelLoader.getChannels(AppState.current, null, false, false, false, false, 0)) {
            if (channel.hasArchive) {
                channels.add(channel);
            }
        }
        return channels;
    }

    @Override
    public List<?> children(Object item) {
        // Null marks a programme as a leaf.
        if (!(item instanceof Channel)) {
            return null;
        }
        Channel channel = (Channel) item;
        // The clock offset turns device time into server time, so the range ends at the server's
        // now.
        long now = System.currentTimeMillis() + AppConstants.clockOffset;
        List<ItemSource> entries = new ArrayList<>();
        for (Object program : EpgRepository.getProgramsInRange(AppState.epgRepository, channel, channel.archiveStart(), now, 0, true, 8)) {
            // The repository yields either ItemSource entries or ChannelNumber values; the latter
            // are wrapped.
            ItemSource entry = program instanceof ItemSource ? (ItemSource) program : new ItemSource((ChannelNumber) program);
            if (entry.getArchiveItem() != null && !entry.isHidden()) {
                entries.add(entry);
            }
        }
        // Reverses the order the repository returned.
        Collections.reverse(entries);
        return entries;
    }

    @Override
    public CharSequence label(Object item) {
        if (item instanceof Channel) {
            return ((Channel) item).name;
        }
        // Any entry that is not a channel must be an ItemSource, or the cast throws.
        ItemSource entry = (ItemSource) item;
        String time = DateUtils.formatDateTime(activity, entry.getStart(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
        // The start time and title are joined by two spaces.
        return time + "  " + entry.getTitle();
    }
}
