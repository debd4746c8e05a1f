/*
 * Acts as a per-node callback that appends to $matches each non-visible node in the anchor's group
 * whose channel number comes after the anchor's. It returns Unit, so the caller reads the results
 * from the list it passed in.
 */
package app.epg;

import java.util.ArrayList;

import app.playlist2.PlaylistNode;
import oc.ChannelNumber;

public final class CollectMatchingPredicate extends qa.h_2 implements pa.l_2 {
    public final PlaylistNode $this_collectEntriesAfter;
    public final ArrayList<PlaylistNode> $matches;

    public CollectMatchingPredicate(PlaylistNode playlistNode, ArrayList<PlaylistNode> arrayList) {
        super(1);
        this.$this_collectEntriesAfter = playlistNode;
        this.$matches = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        PlaylistNode playlistNode = (PlaylistNode) obj;
        if (!playlistNode.visible && androidx.lifecycle.c0_2.b(playlistNode.info.groupKey, this.$this_collectEntriesAfter.info.groupKey)) {
            ChannelNumber channelNumber = playlistNode.info;
            int major = channelNumber.major;
            PlaylistNode anchor = this.$this_collectEntriesAfter;
            int anchorMajor = anchor.info.major;
            // only nodes numbered after the anchor node
            if (major >= anchorMajor && (major != anchorMajor || channelNumber.minor > anchor.info.minor)) {
                this.$matches.add(playlistNode);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
