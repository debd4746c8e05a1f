package app.playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.playlist2.PlaylistNode;
import channel.ChannelType;

/**
 * Reads a portal answer that maps ids to items: each key goes to entries, each value (a name, or an
 * item object) to items as a node.
 */
public final class MapItemHandler {
    public final PlaylistSource2 source;
    public final List entries;
    public final ArrayList items;

    public MapItemHandler(PlaylistSource2 playlistSource2, List list, ArrayList arrayList) {
        this.source = playlistSource2;
        this.entries = list;
        this.items = arrayList;
    }

    @SuppressWarnings("unchecked")
    public final void handle(JSONObject map) {
        Iterator<String> keys = map.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject item = map.optJSONObject(key);
            PlaylistNode node;
            if (item != null) {
                node = PlaylistSource2.parseNode(item, null);
            } else {
                node = new PlaylistNode(null, ChannelType.DeferredGroup);
                node.setName(map.optString(key));
            }
            if (node.tvgId == null) {
                node.tvgId = key;
            }
            entries.add(key);
            items.add(node);
        }
    }
}
