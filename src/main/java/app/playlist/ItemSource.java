package app.playlist;

import java.util.List;

import app.playlist2.PlaylistNode;
import channel.Channel;
import channel.Programme;

/** A playlist-file source standing in for a provider whose api gives no channels. */
public class ItemSource extends PlaylistSource {
    public ItemSource(int mask) {
        super(null, null, null, null, 31 | mask);
    }

    @Override
    public List<PlaylistNode> loadVod(PlaylistNode parent, app.epg.Diagnostics.Report report) {
        return loadEntries(parent, null);
    }

    @Override
    public String archiveUrl(int offset, Channel channel, Programme program) {
        return super.getArchiveUrl(offset, channel, program);
    }
}
