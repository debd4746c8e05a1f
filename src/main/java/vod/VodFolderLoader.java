package vod;

import java.util.List;

import app.epg.EpgUpdate;
import app.playlist2.ChannelParser;
import app.playlist2.PlaylistNode;

/** Loads a JSON folder VOD source (format 4) into nodes under the parent. */
public final class VodFolderLoader {
    public List<PlaylistNode> load(String url, PlaylistNode parent, EpgUpdate.Report report, int depth) {
        return new ChannelParser().parseChannels(url, parent, report, depth);
    }
}
