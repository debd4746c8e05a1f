/*
 * Maps a playlist account to its accountId as a decimal string; EpgLoader passes the shared
 * instance when joining account ids with commas.
 */
package app.epg2;

import app.playlists.PlaylistStore;

public final class ChannelIdMapper extends qa.h_2 implements pa.l_2 {
    public static final ChannelIdMapper instance = new ChannelIdMapper();

    public ChannelIdMapper() {
        super(1);
    }

    @Override
    public final Object b(Object account) {
        return String.valueOf(((PlaylistStore.Account) account).accountId);
    }
}
