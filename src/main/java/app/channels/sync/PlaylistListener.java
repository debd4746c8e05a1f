package app.channels.sync;

/**
 * What a playlist parser reports: the header's attributes, the group descriptions, and each
 * entry as its attribute map plus stream URL.
 */
public class PlaylistListener {
    public final pa.l_2 onChannelParsed;
    public final pa.l_2 onGroupsParsed;
    public final pa.p_2 onItemParsed;
    public final pa.p_2 onChannel;
    public final pa.p_2 onTrack;

    public PlaylistListener(pa.l_2 onHeader, pa.l_2 onGroups, pa.p_2 onItem) {
        this.onChannelParsed = onHeader;
        this.onGroupsParsed = onGroups;
        this.onItemParsed = onItem;
        this.onChannel = onItem;
        this.onTrack = onItem;
    }
}
